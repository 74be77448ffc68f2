/*
 * Glide request listener that switches the target ImageView to a software layer once a resource
 * arrives, and back to no layer on failure. This way a Picture-backed drawable from
 * SvgDrawableTranscoder is drawn without hardware acceleration. Both callbacks return false, so
 * Glide still delivers the result or error to the target itself.
 */
package com.pelriria.android.core.common.svg;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

@TargetApi(11)
public class SvgSoftwareLayerSetter<T> implements RequestListener<T> {
    @Override
    public boolean onLoadFailed(@Nullable final GlideException pException,
                                @NonNull final Object pModel,
                                @NonNull final Target<T> pTarget,
                                final boolean pIsFirstResource) {
        // The target must be an ImageViewTarget; any other target makes this cast throw.
        final ImageView imageView = ((ImageViewTarget<?>) pTarget).getView();
        // setLayerType exists from API level 11, which the @TargetApi(11) annotation also tells
        // lint.
        if (11 <= Build.VERSION.SDK_INT) {
            imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull final T pResource,
                                   @NonNull final Object pModel,
                                   @NonNull final Target<T> pTarget,
                                   final DataSource pDataSource,
                                   final boolean pIsFirstResource) {
        final ImageView imageView = ((ImageViewTarget<?>) pTarget).getView();
        if (11 <= Build.VERSION.SDK_INT) {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }
}
