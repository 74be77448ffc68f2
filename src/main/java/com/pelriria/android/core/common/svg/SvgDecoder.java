/*
 * Glide decoder that parses a raw stream into an AndroidSVG document. The requested width, height
 * and options are ignored, so sizing is left to later steps such as SvgDrawableTranscoder.
 */
package com.pelriria.android.core.common.svg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    @Nullable
    public Resource<SVG> decode(@NonNull final InputStream pSource,
                                final int pWidth,
                                final int pHeight,
                                @Nullable final Options pOptions) throws IOException {
        try {
            return new SimpleResource<>(SVG.getFromInputStream(pSource));
        } catch (final SVGParseException pException) {
            // A parse error is rethrown as the IOException the signature declares, so Glide treats
            // it as a failed load.
            throw new IOException("Cannot load SVG from stream", pException);
        }
    }

    @Override
    public boolean handles(@NonNull final InputStream pSource,
                           @Nullable final Options pOptions) throws IOException {
        // Accepts every stream it is offered without peeking at it.
        return true;
    }
}
