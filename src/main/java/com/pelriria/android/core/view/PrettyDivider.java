/*
 * Horizontal divider that shows either a single full-width line or, when given text, the text
 * between a left and a right line segment. The text comes from the text attribute in XML or from a
 * later setText call, and setText decides which lines are visible.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriria.android.core.R;

public class PrettyDivider extends RelativeLayout {

    private TextView titleText;
    private View leftLine;
    private View rightLine;
    private View fullLine;

    public PrettyDivider(final Context pContext) {
        super(pContext);
        initView(pContext, null);
    }

    public PrettyDivider(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView(pContext, pAttrs);
    }

    public PrettyDivider(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initView(pContext, pAttrs);
    }

    @TargetApi(21)
    public PrettyDivider(final Context pContext,
                         final AttributeSet pAttrs,
                         final int pDefStyleAttr,
                         final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        initView(pContext, pAttrs);
    }

    private void initView(final Context pContext, final AttributeSet pAttrs) {
        View.inflate(pContext, R.layout.view_prettydivider, this);
        final int padding = getResources().getDimensionPixelSize(R.dimen.button_background_padding);
        // Horizontal padding only; vertical padding is zero.
        setPadding(padding, 0, padding, 0);
        titleText = findViewById(R.id.text);
        leftLine = findViewById(R.id.view_left);
        rightLine = findViewById(R.id.view_right);
        fullLine = findViewById(R.id.view_all);

        String text = null;

        if (pAttrs != null) {
            final TypedArray arr = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.PrettyDivider, 0, 0);

            try {
                text = arr.getString(R.styleable.PrettyDivider_text);
            } finally {
                arr.recycle();
            }
        }

        // Runs even with null text, so a divider without the attribute starts in full-line mode.
        setText(text);
    }

    public void setText(final String pText) {
        titleText.setText(pText);

        // Null and "" both count as empty. The title goes INVISIBLE rather than GONE, so it keeps
        // its measured space while the full line replaces the two segments.
        if (TextUtils.isEmpty(pText)) {
            titleText.setVisibility(View.INVISIBLE);
            leftLine.setVisibility(View.GONE);
            rightLine.setVisibility(View.GONE);
            fullLine.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            leftLine.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            fullLine.setVisibility(View.GONE);
        }
    }
}
