/*
 * Turns an autocomplete text field into a drop-down picker that can't be typed into. The
 * showDropDown and dismissDropDown overrides keep the dropDownShown flag in step, and focus loss
 * clears it. onTouchEvent reads the flag so that each tap opens or closes the list. Gaining focus
 * hides the soft keyboard and removes the key listener, so the text changes only through the list.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.pelriria.android.app.R;

public class Spinner extends AppCompatAutoCompleteTextView {
    private boolean dropDownShown;

    public Spinner(final Context context) {
        super(context);
    }

    public Spinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public Spinner(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void dismissDropDown() {
        super.dismissDropDown();
        dropDownShown = false;
    }

    /**
     * Returning true lets the list filter and show even when the text is empty, which the default
     * length threshold would otherwise block.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(final boolean focused, final int direction,
                                  final Rect previouslyFocusedRect) {
        final InputMethodManager imm;
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Runs the filter on empty text as soon as focus arrives, ahead of the first tap that
            // opens the list.
            performFiltering("", 0);
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            // With no key listener the field takes no typed input.
            setKeyListener(null);
            dismissDropDown();
        } else {
            dropDownShown = false;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final boolean result;
        // Only the finger-up event toggles the list: an open list closes, otherwise the view takes
        // focus and opens it. Every event still reaches the superclass afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dropDownShown) {
                dismissDropDown();
            } else {
                requestFocus();
                showDropDown();
            }
        }
        result = super.onTouchEvent(event);
        return result;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(final Drawable left,
                                                        final Drawable top,
                                                        final Drawable right,
                                                        final Drawable bottom) {
        Drawable drawable;
        // The caller's right drawable is replaced by the chevron and is used only if that resource
        // can't be loaded. It is passed on as the end drawable through the relative variant.
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_chevron_micro);
        if (drawable == null) {
            drawable = right;
        }
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, drawable, bottom);
    }

    @Override
    public void setText(final CharSequence text,
                        final boolean filter) {
        super.setText(text, filter);
    }

    private int position = -1;

    public int getPosition() {
        return position;
    }

    @Override
    public void showDropDown() {
        super.showDropDown();
        dropDownShown = true;
    }
}
