/*
 * A phone-prefix picker field: the selected Country shows as its phone code, with its flag loaded
 * by Glide as a round icon at the start. setElement swaps the flag first and then lets
 * AutoEditText update the text and clear icon. Each new flag load cancels the previous one on a
 * shared target, and Glide is not called once the hosting activity is destroyed. Country lookups
 * that throw on null go through ObjectUtils.getOrNull, so a null country or phone gives a null
 * code and no flag.
 */
package com.pelriria.android.core.view.autotext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.data.model.Country;
import com.pelriria.android.core.fragment.dialog.PhonePrefixPicker;

public class PhonePrefixEditText extends SearchEditText<Country, PhonePrefixPicker.Builder> {

    /**
     * One target is reused for every load, so clearing it in setFlag cancels whatever load is
     * still running.
     */
    private final SimpleTarget<Bitmap> flagTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull final Bitmap pBitmap,
                                    @NonNull final Transition<? super Bitmap> pAnimation) {
            final RoundedBitmapDrawable drawable =
                    RoundedBitmapDrawableFactory.create(getResources(), pBitmap);

            // Corner radius of half the larger side, which makes the flag round.
            drawable.setCornerRadius(Math.max(pBitmap.getWidth(), pBitmap.getHeight()) / 2f);

            // Places the round flag in the start slot when the bitmap arrives, which is after
            // setFlag has already returned.
            Views.setStartDrawable(PhonePrefixEditText.this, drawable);
        }
    };

    public PhonePrefixEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public PhonePrefixEditText(@NonNull final Context pContext,
                               @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public PhonePrefixEditText(@NonNull final Context pContext,
                               @Nullable final AttributeSet pAttrs,
                               final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    private void setFlag(@Nullable final String pFlagUri) {
        // Cancel previous operation
        if (!isActivityDestroyed()) {
            // Clears the earlier request so a slow load for a previous country can't land after
            // the new one.
            Glide.with(getContext()).clear(flagTarget);
        }

        // Removes every compound drawable, the old flag included, before the new one is requested.
        Views.clearCompoundDrawables(this);

        // A null URI, as for a null country, leaves the field with no flag.
        if (!isActivityDestroyed() && pFlagUri != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().i())
                    .load(pFlagUri)
                    .into(flagTarget);
        }
    }

    private boolean isActivityDestroyed() {
        // Activity.isDestroyed exists from API 17; below that, and for any context that is not an
        // Activity, the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final Context context = getContext();
            if (context instanceof Activity) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }

    private static String loadFlagUri(Country pCountry, int pSize) throws NullPointerException {
        final String ext = "png";

        // Throws NullPointerException when pCountry is null. buildFlagUri calls it through
        // ObjectUtils.getOrNull.
        return Country.Companion.getFlag(pCountry, 1f, ext).getUri(pSize, pSize);
    }

    @Nullable
    private static String phoneCode(Country pCountry) throws NullPointerException {
        // Throws NullPointerException when pCountry or its phone is null. formatElement calls it
        // through ObjectUtils.getOrNull.
        return pCountry.getPhone().getCode();
    }

    private String buildFlagUri(@Nullable final Country pCountry) {
        // 24 dp converted to pixels, so the requested flag has the same on-screen size at any
        // density.
        final int size = Views.dpToPx(getContext(), 24);
        return ObjectUtils.getOrNull(() -> loadFlagUri(pCountry, size));
    }

    @Override
    protected String formatElement(@Nullable Country pCountry) {
        // A null country or a null phone gives null text.
        return ObjectUtils.getOrNull(() -> phoneCode(pCountry));
    }

    @Override
    protected void init(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super.init(pContext, pAttrs);

        setMinWidth(Views.dpToPx(pContext, 44));
        setMaxLines(1);
        setGravity(Gravity.END);
        // Leaves 4 dp between the flag and the code.
        setCompoundDrawablePadding(Views.dpToPx(pContext, 4));
        // The length filter also applies to text set by setElement, so a longer code keeps only
        // its first four characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    @Override
    public void setElement(@Nullable final Country pCountry) {
        // Runs before super.setElement, so a clear icon added there is not wiped out by setFlag
        // clearing all drawables.
        setFlag(buildFlagUri(pCountry));

        super.setElement(pCountry);
    }
}
