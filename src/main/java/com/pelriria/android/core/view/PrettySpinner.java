/*
 * Pairs a title TextView with a Spinner in one inflated layout. init inflates the layout, sets the
 * row's minimum height, then reads and applies the optional spinnerTitle attribute. The adapter,
 * listener and selection methods all forward to the inner Spinner.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.R;

public class PrettySpinner extends RelativeLayout {
    private TextView titleView;
    private Spinner spinner;

    public PrettySpinner(final Context context) {
        super(context);
        init(context, null);
    }

    public PrettySpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettySpinner(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PrettySpinner(final Context context,
                         final AttributeSet attrs,
                         final int defStyleAttr,
                         final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        String title = null;

        View.inflate(context, R.layout.view_prettyspinner, this);
        // Uses a fixed minimum height from card_line_height, the same dimension PrettyLine uses
        // when its minimum height is on.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.card_line_height));

        this.titleView = (TextView) findViewById(R.id.title);
        this.spinner = (Spinner) findViewById(R.id.spinner);

        if (attrs != null) {
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                                                                                    R.styleable.PrettySpinner,
                                                                                    0,
                                                                                    0);

            try {
                title = typedArray.getString(R.styleable.PrettySpinner_spinnerTitle);
            }
            finally {
                typedArray.recycle();
            }
        }

        // This runs even without attrs, so the title is set to empty text when none is given.
        setTitle(title);
    }

    /**
     * Passing true asks the Spinner to animate to the new position.
     */
    private void selectItem(int position) {
        spinner.setSelection(position, true);
    }

    @Nullable
    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    @NonNull
    public Spinner getSpinner() {
        return spinner;
    }

    public void setAdapter(@Nullable final SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setListener(@Nullable final AdapterView.OnItemSelectedListener onItemSelectedListener) {
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * The selection is posted rather than applied at once. It runs on the UI thread after the
     * current work, or once the spinner is attached, so a call made right after setAdapter takes
     * effect after that pass. The lambda captures the position, and it is not range-checked here.
     */
    public void setSelection(final int position) {
        this.spinner.post(() -> PrettySpinner.this.selectItem(position));
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }
}
