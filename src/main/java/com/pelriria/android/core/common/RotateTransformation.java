/*
 * Glide bitmap transformation that rotates each image by a fixed angle and adds that angle to the
 * disk cache key.
 */
package com.pelriria.android.core.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RotateTransformation
        extends BitmapTransformation {
    /**
     * Angle in degrees, passed to Matrix.postRotate.
     */
    private final float degrees;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each angle gives its own key, e.g. 90f appends "90.0", so cached results for different
        // angles do not collide.
        String id = "com.pelriria.android.rotate" + degrees;
        messageDigest.update(id.getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The full source is drawn through the rotation with filtering. outWidth, outHeight and
        // the pool are not used, so a 100×50 source turned by 90 degrees gives a 50×100 bitmap.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

}
