/*
 * Sets Glide's app-wide default request options: images decode as ARGB_8888, and from API 26 on
 * hardware bitmaps are also disallowed. Glide picks up this AppGlideModule through its
 * @GlideModule annotation.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

        // From Android O (API 26) on, disallowHardwareConfig() is applied on top of the ARGB_8888 decode format.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            options = options.disallowHardwareConfig();
        }

        // Replaces the builder's defaults, so each request starts from these options unless it
        // overrides them.
        builder.setDefaultRequestOptions(options);
    }
}
