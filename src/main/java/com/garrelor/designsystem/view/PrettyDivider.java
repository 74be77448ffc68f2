/*
 * Horizontal divider that can carry a label. With text, it shows the label between a left line and
 * a right line; without text, it shows one line across the whole width. The label comes from the
 * text XML attribute or from setText.
 */
package com.garrelor.designsystem.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrelor.android.designsystem.R;

public class PrettyDivider extends RelativeLayout {

    private TextView textView;
    private View leftView;
    private View rightView;
    private View allView;

    public PrettyDivider(Context context) {
        super(context);
        init(context, null);
    }

    public PrettyDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PrettyDivider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //noinspection ConstantConditions
        inflate(context, R.layout.view_prettydivider, this);

        // The same padding value is applied on both sides, with no vertical padding.
        final int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.button_background_padding);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);

        textView = findViewById(R.id.text);
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        allView = findViewById(R.id.view_all);

        String text = null;
        // Dividers created in code have no attributes, so text stays null and the divider starts
        // in its unlabeled form.
        if (attrs != null) {
            //noinspection ConstantConditions
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PrettyDivider, 0, 0);

            try {
                text = a.getString(R.styleable.PrettyDivider_text);
            } finally {
                a.recycle();
            }
        }

        setText(text);
    }

    public void setText(String text) {
        textView.setText(text);
        if (TextUtils.isEmpty(text)) {
            // INVISIBLE rather than GONE keeps the label's space in the layout while the
            // full-width line is shown, which happens for null or an empty string.
            textView.setVisibility(View.INVISIBLE);
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            allView.setVisibility(View.VISIBLE);
        } else {
            // Non-empty text switches to the split form: the label and both side lines are visible
            // and the full-width line is removed.
            textView.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            allView.setVisibility(View.GONE);
        }
    }

}
