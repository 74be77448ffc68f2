/*
 * Lays out a detail label and a price side by side in a horizontal row inflated from one layout.
 * init reads size, color, the two texts and a line limit from XML, then applies them through the
 * public setters. The size, color and line setters change both views together, while each text
 * setter touches only its own view.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

/**
 * Show separately details about a price and the price
 */
public final class PriceDetail extends LinearLayout {
    private TextView detailView;
    private TextView priceView;

    public PriceDetail(@NonNull final Context context) {
        super(context);
        init(context, null);
    }

    public PriceDetail(@NonNull final Context context,
                       @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceDetail(@NonNull final Context context,
                       @Nullable final AttributeSet attrs,
                       final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PriceDetail(@NonNull final Context context,
                       @Nullable final AttributeSet attrs,
                       final int defStyleAttr,
                       final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    protected void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        View.inflate(context, R.layout.view_price, this);

        this.detailView = findViewById(R.id.text_detail);
        this.priceView = findViewById(R.id.text_price);

        String detail = null;
        String value = null;
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_default);
        // The fallback color is read from the detail view after inflation, so without
        // priceTextColor both views take the detail view's color from the layout.
        int textColor = detailView.getCurrentTextColor();
        int maxLines = 1;

        if (attrs != null) {
            final TypedArray typedArray = context.
                    getTheme().
                    obtainStyledAttributes(attrs,
                            R.styleable.PriceDetail,
                            0,
                            0);

            try {
                textSize = typedArray.getDimensionPixelSize(R.styleable.PriceDetail_priceTextSize, textSize);
                textColor = typedArray.getColor(R.styleable.PriceDetail_priceTextColor, textColor);
                detail = typedArray.getString(R.styleable.PriceDetail_priceDetail);
                value = typedArray.getString(R.styleable.PriceDetail_priceValue);
                maxLines = typedArray.getInteger(R.styleable.PriceDetail_priceMaxLines, maxLines);
            } finally {
                typedArray.recycle();
            }
        }

        // Both the attribute and the default are pixel sizes, converted to sp because setTextSize
        // passes its value to TextView.setTextSize, which takes sp.
        setTextSize(Views.pxToSp(context, textSize));
        setTextColor(textColor);
        // A missing detail or value leaves that view with empty text.
        setDetail(detail);
        setValue(value);
        // maxLines defaults to 1, so both texts stay single-line unless priceMaxLines gives
        // another value.
        setMaxLines(maxLines);
    }

    public void setDetail(@Nullable final String price_detail) {
        detailView.setText(price_detail);
    }

    public void setMaxLines(final int maxLines) {
        detailView.setMaxLines(maxLines);
        priceView.setMaxLines(maxLines);
    }

    /**
     * Both views share one color, and this class offers no way to color them separately.
     */
    public void setTextColor(@ColorInt final int textColor) {
        detailView.setTextColor(textColor);
        priceView.setTextColor(textColor);
    }

    /**
     * The value is in sp, as TextView.setTextSize(float) expects. Callers holding pixels must
     * convert first, as init does with Views.pxToSp.
     */
    public void setTextSize(@Dimension final float textSize) {
        detailView.setTextSize(textSize);
        priceView.setTextSize(textSize);
    }

    public void setValue(@Nullable final String price_value) {
        priceView.setText(price_value);
    }
}
