/*
 * Glide target that wraps a loaded bitmap in a drawable and sets it as the start compound drawable
 * of the given text view.
 */
package com.pelriria.android.core.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrelor.designsystem.view.utils.Views;

public class CompoundDrawableTarget extends SimpleTarget<Bitmap> {
    private TextView textView;

    public CompoundDrawableTarget(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @NonNull Transition<? super Bitmap> transition) {
        // Passing the view's resources gives the drawable the display density, so the bitmap is
        // scaled for the screen.
        BitmapDrawable banner = new BitmapDrawable(textView.getResources(), resource);
        Views.setStartDrawable(textView, banner);
    }

}
