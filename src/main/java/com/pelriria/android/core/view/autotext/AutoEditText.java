/*
 * Turns a text field into a read-only picker: touches, clicks and focus open a dialog made from a
 * DialogBuilder and a callback, and the chosen element is shown as text. One of the setup
 * overloads must run first. It stores the builder and a callback from the subclass's
 * createActivityCallback or createDialogCallback, and that callback later passes the pick to
 * selectElement. setElement is the one place that keeps element, displayed text and clear icon in
 * step; restoring state and tapping the clear icon both go through it. onTouch records whether the
 * view already had focus, so the focus listener can tell a tap from focus that moved in another
 * way.
 */
package com.pelriria.android.core.view.autotext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.view.SavedStateCompat;

import java.io.Serializable;

/**
 * E must be Serializable so the element can be written into SavedState; B is the type the
 * DialogBuilder returns and C the callback handed to it.
 */
public abstract class AutoEditText<E extends Serializable, B extends AbsDialog.Builder<?, ?>,
        C extends AbsDialog.Callback>
        extends TextInputEditText
        implements View.OnTouchListener {

    /**
     * Receives the element after selectElement or clearElement sets it, null meaning the field was
     * cleared.
     */
    public interface OnPickListener<E extends Serializable> {
        void onPick(@Nullable final E pElement);
    }

    public interface DialogBuilder<B extends AbsDialog.Builder<?, ?>,
            C extends AbsDialog.Callback> {
        /**
         * Called on each showDialog with the stored callback; show() is then called on the result.
         */
        B build(@NonNull final C pCallback);
    }

    /**
     * Carries the selected element across state saving: the parent's state goes first and the
     * element after it, in the same order for reading and writing.
     */
    protected static class SavedState extends SavedStateCompat {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull final Parcel pIn) {
                return new SavedState(pIn);
            }

            @Override
            public SavedState[] newArray(final int pSize) {
                return new SavedState[pSize];
            }
        };
        private Serializable element;

        public SavedState(@NonNull final Parcelable pState) {
            super(pState);
        }

        public SavedState(@NonNull final Parcel pIn) {
            super(pIn);
            // Must follow super(pIn) so the wrapped state is read first, matching the order in
            // writeToParcel.
            element = pIn.readSerializable();
        }

        @Override
        public void writeToParcel(@NonNull final Parcel pOut,
                                  final int pFlags) {
            super.writeToParcel(pOut, pFlags);

            pOut.writeSerializable(element);
        }
    }

    /**
     * Milliseconds to wait before opening the dialog by itself when the field gains focus without
     * a touch and holds no element.
     */
    private static final int CLEAR_DELAY = 750;
    /**
     * Bound to the main looper so the delayed open runs on the UI thread; removeCallbacks needs
     * this same Runnable instance to cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showDialogTask = this::showDialog;
    /**
     * Set by onTouch to whether the view lacked focus at touch time, and reset after each focus
     * change or click.
     */
    private boolean unfocused;

    private boolean clearable;

    protected DialogBuilder<B, C> dialogBuilder;
    protected C callback;
    protected E element;
    protected OnPickListener<E> pickListener;

    public AutoEditText(@NonNull Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    public AutoEditText(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public AutoEditText(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    /**
     * Returning true marks the long press as handled, so the text field's own long-press handling
     * does not run.
     */
    private static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Cancels any pending delayed open first, so a click within the 750 ms window does not bring
     * up a second dialog later.
     */
    private void onClickOpen(View view) {
        handler.removeCallbacks(showDialogTask);
        showDialog();
        unfocused = false;
    }

    /**
     * Focus gained by tapping an unfocused view opens at once. Focus arriving another way hides
     * the keyboard, then opens after CLEAR_DELAY only if nothing is picked yet. Losing focus
     * cancels a pending open.
     */
    private void handleFocusChange(View view, boolean focus) {
        if (focus) {
            if (unfocused) {
                showDialog();
            } else {
                Views.hideKeyboard(this);

                if (getElement() == null) {
                    handler.postDelayed(showDialogTask, CLEAR_DELAY);
                }
            }
        } else {
            handler.removeCallbacks(showDialogTask);
        }
        unfocused = false;
    }

    private void updateClearIcon() {
        setClearIconVisible(clearable);
    }

    // <editor-fold desc="Drawable">

    private void setClearIconVisible(final boolean pShow) {
        // Slots 0, 1 and 3 are kept as they are; only slot 2 is replaced, by the clear icon or by
        // null.
        final Drawable[] d = Views.getCompoundDrawablesOrdered(this);
        // Needs both pShow and a picked element; for example, clearable with a null element gives
        // no icon.
        final Drawable clearDrawable = (pShow && element != null)
                ? ContextCompat.getDrawable(getContext(), R.drawable.ic_close_primary_24dp)
                : null;

        Views.setCompoundDrawables(this,
                d[0], d[1], clearDrawable, d[3]);
    }

    // </editor-fold desc="Drawable">

    public void clearElement() {
        // setElement empties the text and drops the icon; the listener is told afterwards with
        // null.
        setElement(null);

        if (pickListener != null) {
            pickListener.onPick(null);
        }
    }

    public E getElement() {
        return element;
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    protected void init(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        // setShowSoftInputOnFocus exists only from API 21, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        }

        // With no movement method, no cursor and no selection, the text can't be scrolled, edited
        // in place or selected.
        setMovementMethod(null);
        setCursorVisible(false);
        setTextIsSelectable(false);

        // Keeps the inflated input type and only adds the no-suggestions flag.
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        setOnLongClickListener(AutoEditText::consumeLongClick);

        setOnClickListener(view -> onClickOpen(view));

        setOnFocusChangeListener(this::handleFocusChange);

        setOnTouchListener(this);

        // ***************
        // Attributes
        // ***************

        boolean clearable = false;

        // The local clearable shadows the field and stays false without attributes; setClearable
        // stores the final value.
        if (pAttrs != null) {
            final TypedArray a = pContext.getTheme().obtainStyledAttributes(
                    pAttrs, R.styleable.AutoTextView, 0, 0);

            try {
                clearable = a.getBoolean(R.styleable.AutoTextView_autoClearable, false);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if reading the attribute
                // throws.
                a.recycle();
            }
        }

        setClearable(clearable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the callback made in setup and drops any pending open, so it can't fire on a
        // detached view.
        if (callback != null) {
            callback.release();
        }
        handler.removeCallbacks(showDialogTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Parcelable pState) {
        if (pState instanceof SavedState) {
            final SavedState ss = (SavedState) pState;

            // The superclass gets back the state it wrapped; setElement then redraws the text and
            // clear icon for the restored element.
            super.onRestoreInstanceState(ss.getWrappedState());

            setElement((E) ss.element);
        } else {
            super.onRestoreInstanceState(pState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The element is saved alongside the superclass's own state.
        final SavedState ss = new SavedState(super.onSaveInstanceState());

        ss.element = element;

        return ss;
    }

    @Override
    public void onSelectionChanged(final int pStart,
                                   final int pEnd) {
        final Editable s = getText();

        // Pins the caret to the end. Any other selection is replaced by (length, length), which
        // calls back here and then reaches super. For "abc", a tap giving (1, 1) becomes (3, 3).
        if (s == null || (pStart == s.length() && pEnd == s.length())) {
            super.onSelectionChanged(pStart, pEnd);
        } else {
            setSelection(s.length(), s.length());
        }
    }

    @Override
    public boolean onTouch(@NonNull final View pView,
                           @NonNull final MotionEvent pEvent) {
        // Recorded before any focus change this touch causes, so handleFocusChange sees the state
        // from before the touch.
        unfocused = !hasFocus();

        // A release over the clear icon clears the field. The icon's width marks a zone from the
        // left edge in RTL and from the right edge otherwise: with a 200 px view and a 24 px icon,
        // LTR clears for x at or above 176.
        if (clearable && element != null && pEvent.getAction() == MotionEvent.ACTION_UP) {
            if (Views.isRtl(getContext())) {
                final int width = Views.getCompoundDrawablesOrdered(this)[2]
                        .getBounds().width();
                if (pEvent.getX() <= width) {
                    clearElement();

                    // The view's own touch handling still runs because false is returned, and the
                    // cancel keeps it from treating the release as a click that opens the dialog.
                    pEvent.setAction(MotionEvent.ACTION_CANCEL);
                }
            } else {
                final int width = Views.getCompoundDrawablesOrdered(this)[2]
                        .getBounds().width();
                if (pEvent.getX() >= (getWidth() - width)) {
                    clearElement();

                    pEvent.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return false;
    }

    protected final void selectElement(@NonNull final E pElement) {
        setElement(pElement);

        if (pickListener != null) {
            pickListener.onPick(pElement);
        }

        // Only with IME_ACTION_NEXT does a pick move focus onward: first sideways in reading
        // direction, then down if nothing lies beside.
        if (getImeOptions() == EditorInfo.IME_ACTION_NEXT) {
            View focusSearch = focusSearch(Views.isRtl(getContext()) ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
            if (focusSearch == null) {
                focusSearch = focusSearch(View.FOCUS_DOWN);
            }

            if (focusSearch != null) {
                focusSearch.requestFocus();
            }
        }
    }

    /**
     * Subclasses override this for dates, times and phone codes.
     */
    protected String formatElement(@Nullable final E pElement) {
        return Texts.toStringOrNull(pElement);
    }

    // <editor-fold desc="Abstract methods">

    protected abstract C createActivityCallback(@NonNull final DialogActivity pActivity,
                                                @Nullable final String pTag);

    protected abstract C createDialogCallback(@NonNull final AbsDialog pDialog,
                                              @Nullable final String pTag);

    // </editor-fold desc="Abstract methods">

    public void showDialog() {
        // Uses the dialogBuilder and callback that setup stores.
        dialogBuilder.build(callback).show();
    }

    public void setClearable(final boolean pClearable) {
        // setClearIconVisible reads its argument, not the field, so assigning the field afterwards
        // is fine.
        setClearIconVisible(pClearable);
        clearable = pClearable;
    }

    @CallSuper
    public void setElement(@Nullable final E pElement) {
        // Computed before element is overwritten: null to X or X to null flips the icon, while X
        // to Y does not.
        final boolean clearDrawableVisibilityChanged = (element == null && pElement != null)
                || (element != null && pElement == null);

        if (getError() != null) {
            setError(null);
        }

        setText(formatElement(pElement));

        element = pElement;

        // updateClearIcon reads element, so it must run after the assignment above.
        if (clearDrawableVisibilityChanged) {
            // This will call setCompoundDrawables
            updateClearIcon();
        }
    }

    public void setOnPickListener(@Nullable final OnPickListener<E> pOnPickListener) {
        pickListener = pOnPickListener;
    }

    // <editor-fold desc="Setup">

    public void setup(@NonNull final DialogBuilder<B, C> pBuilder,
                      @Nullable final String pTag) {
        dialogBuilder = pBuilder;
        // The context must be a DialogActivity, or the cast throws.
        callback = createActivityCallback((DialogActivity) getContext(), pTag);
    }

    public void setup(@NonNull final DialogBuilder<B, C> pBuilder,
                      @Nullable final String pTag,
                      @NonNull final AbsDialog pDialog) {
        dialogBuilder = pBuilder;
        // Binds the callback to the given parent dialog instead of the activity.
        callback = createDialogCallback(pDialog, pTag);
    }

    // </editor-fold desc="Setup">
}
