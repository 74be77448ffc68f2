/*
 * Turns a decoded SVG into a PictureDrawable by recording the document into a Picture at the
 * document's own size, so Glide can hand a Drawable to its target; the options are not consulted.
 */
package com.pelriria.android.core.common.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(@NonNull final Resource<SVG> pToTranscode,
                                               @NonNull final Options pOptions) {
        final SVG svg = pToTranscode.get();
        final Picture picture = svg.renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
