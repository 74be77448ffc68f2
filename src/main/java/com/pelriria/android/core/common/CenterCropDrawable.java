/*
 * Wraps a drawable and scales it to cover this drawable's bounds while keeping its aspect ratio,
 * centring it and clipping the overflow when drawn. setBounds computes the wrapped drawable's
 * enlarged bounds, and draw clips to this drawable's own bounds. Alpha, color filter and opacity
 * pass straight through to the wrapped drawable.
 */
package com.pelriria.android.core.common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterCropDrawable extends Drawable {

    @NonNull
    private final Drawable drawable;

    /**
     * Create a new handler for {@link Drawable} that will simulate the 'centerCrop' process.
     * The wrapper can be later draw using the {@link #draw(Canvas)} method.
     *
     * @param drawable to wrap
     */
    public CenterCropDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // Clipping hides the parts of the enlarged drawable that fall outside the bounds; save and
        // restore remove the clip again for later drawing on the canvas.
        canvas.clipRect(getBounds());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routed through the four-int overload, so both entry points recompute the wrapped bounds.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        RectF imageRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF boundsRect = new RectF(left, top, right, bottom);
        Matrix matrix = new Matrix();
        // Maps the bounds onto the image with CENTER fit; inverting that matrix and applying it to
        // the image rectangle scales the image to cover the bounds. Example: a 100x50 image with
        // bounds 0,0,50,50 becomes -25,0,75,50.
        matrix.setRectToRect(boundsRect, imageRect, Matrix.ScaleToFit.CENTER);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapRect(imageRect);
        drawable.setBounds(
                Math.round(imageRect.left),
                Math.round(imageRect.top),
                Math.round(imageRect.right),
                Math.round(imageRect.bottom)
        );
        // Stores this drawable's own bounds, which draw clips to.
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

}
