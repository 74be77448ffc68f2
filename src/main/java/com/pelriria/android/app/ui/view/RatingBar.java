/*
 * Sets up a five-star rating bar that moves in half-star steps and tints its stars. Every
 * constructor ends in the three-argument one, which applies the star count, step and colors once
 * the superclass has built the star drawable.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pelriria.android.app.R;

public class RatingBar extends AppCompatRatingBar {

    public RatingBar(final Context context) {
        this(context, null);
    }

    public RatingBar(final Context context, final AttributeSet attrs) {
        // The theme's rating bar style gives the star drawable setRatingBarColors tints (0 gave none).
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public RatingBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setNumStars(5);
        // A step of 0.5 lets a rating such as 3.5 show three full stars and one half star.
        setStepSize(0.5f);
        setRatingBarColors(context, this);
    }

    /**
     * Casts the progress drawable to a LayerDrawable and tints its layers by index. Layer 2 takes
     * the accent color, layer 1 is made transparent and layer 0 takes the control color, so the
     * cast and the getDrawable calls need at least three layers.
     */
    public void setRatingBarColors(final Context context, final AppCompatRatingBar ratingBar) {
        LayerDrawable stars;
        Drawable drawable;

        stars = (LayerDrawable) ratingBar.getProgressDrawable();
        drawable = stars.getDrawable(2);
        tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_accent));
        drawable = stars.getDrawable(1);
        tintDrawable(drawable, ContextCompat.getColor(context, android.R.color.transparent));
        drawable = stars.getDrawable(0);
        tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_control));
    }

    private void tintDrawable(final Drawable drawable, @ColorInt final int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
