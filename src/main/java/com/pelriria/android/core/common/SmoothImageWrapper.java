/*
 * Loads images into ImageViews with Glide on behalf of a StyleableActivity. display picks a size
 * from the arguments or the default picture, and when exactly one side of the view is WRAP_CONTENT
 * it waits for layout so resizeAndLoad can set that side from the image ratio. loadImage shows the
 * default picture, cancels earlier work for the view and defers loadInto to the activity's
 * transition executor. A hidden view gets a detached target, kept in a weak map per view, that
 * sets the drawable and makes the view visible when the image is ready.
 */
package com.pelriria.android.core.common;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.core.ui.activity.StyleableActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class SmoothImageWrapper {

    /**
     * onError comes from a failed Glide load; onSuccess also fires at once when no picture Uri is
     * given.
     */
    public interface ImageCallback {
        void onSuccess();

        void onError();
    }

    private final StyleableActivity activity;

    /**
     * Holds at most one pending target per hidden view, with weak keys so the map does not keep
     * views alive. Every new load for a view clears its entry first.
     */
    private final Map<ImageView, Target<Drawable>> hiddenTargets = new WeakHashMap<>();

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public SmoothImageWrapper(@NonNull final StyleableActivity activity) {
        this.activity = activity;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Tools
    ///////////////////////////////////////////////////////////////////////////

    protected void relayout(@NonNull final ImageView view) {
        // Called after a layout param changes so the new size is applied; subclasses may override
        // it.
        view.requestLayout();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    private void resizeAndLoad(final int width,
                               final int height,
                               final ViewGroup.MarginLayoutParams params,
                               final ImageView view,
                               final float ratio,
                               final Drawable defaultPicture,
                               final Uri pictureUri,
                               final ImageCallback callback) {

        final int finalWidth;
        final int finalHeight;
        // Width follows the laid-out height times the ratio, capped to the usable screen width
        // minus horizontal margins; e.g. height 300 and ratio 1.5 give 450, cut to 368 on a 400 px
        // screen with 16 px margins. The height stays the one passed in.
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final int maxWidth = Views.getUsableScreenSize(activity).x // width used by screen.
                    - params.rightMargin - params.leftMargin; // account margins
            finalWidth = Math.min((int) (view.getHeight() * ratio), maxWidth);
            finalHeight = height;
            params.width = finalWidth;
            relayout(view);
        } else if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Height follows the laid-out width divided by the ratio, kept between the action bar
            // height and the usable screen height minus vertical margins; e.g. width 720 and ratio
            // 2 give 360.
            final int min = Views.getActionBarHeight(activity);
            final int max = Views.getUsableScreenSize(activity).y // Height used by screen.
                    - params.bottomMargin - params.topMargin; // account margins
            finalWidth = width;
            finalHeight = Math.max(min, Math.min((int) (view.getWidth() / ratio), max));
            params.height = finalHeight;
            relayout(view);
        } else {
            // Neither side wraps here, so the given size is used as is.
            finalWidth = width;
            finalHeight = height;
        }
        loadImage(view, defaultPicture, pictureUri, finalWidth, finalHeight, callback);
    }

    @Nullable
    private <T> RequestListener<T> createListener(@Nullable final ImageCallback callback) {
        // Without a callback, Glide gets no listener.
        if (callback == null) {
            return null;
        }
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable final GlideException e,
                                        @NonNull final Object model,
                                        @NonNull final Target<T> target,
                                        final boolean isFirstResource) {
                callback.onError();
                // Returning false lets Glide still deliver the result to its target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull final T resource,
                                           @NonNull final Object model,
                                           @NonNull final Target<T> target,
                                           @NonNull final DataSource dataSource,
                                           final boolean isFirstResource) {
                callback.onSuccess();
                return false;
            }
        };
    }

    @SuppressLint("CheckResult")
    private void loadInto(final ImageView view,
                          final boolean hadDrawable,
                          final Drawable defaultPicture,
                          final int width,
                          final int height,
                          final Uri pictureUri,
                          final ImageCallback callback) {
        // This runs later on the transition executor, so the activity may have been destroyed in
        // between; the load is then dropped.
        if (activity.isDestroyed()) {
            return;
        }

        // The current drawable, either the default picture or the previous image, stays as
        // placeholder so the view does not go blank while loading.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(view.getDrawable());
        if (hadDrawable || defaultPicture != null) {
            // When something is already shown, the crossfade is skipped and the new image replaces
            // it directly.
            options = options.dontAnimate();
        }
        // An exact size needs both sides positive. The -1 passed by display goes to centerInside().
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        } else {
            options = options.centerInside();
        }

        final RequestBuilder<Drawable> builder = Glide
                .with(activity)
                .load(pictureUri)
                .apply(options)
                .listener(createListener(callback));

        // Clears any target registered for this view since loadImage ran, so only one hidden
        // request per view remains.
        Glide.with(activity).clear(hiddenTargets.remove(view));

        if (Views.isVisible(view)) {
            // A visible view receives the image directly from Glide.
            builder.into(view);
        } else {
            final SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                private void applyDrawable(final ImageView view, final Drawable resource) {
                    view.setImageDrawable(resource);
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(@NonNull final Drawable resource,
                                            @Nullable final Transition<? super Drawable> transition) {
                    // Removes the entry only while it is still this target, so a newer request for
                    // the same view keeps its own.
                    if (hiddenTargets.get(view) == this) {
                        hiddenTargets.remove(view);
                    }
                    // Setting the drawable and making the view visible is handed to the activity's
                    // loadable layout.
                    activity.getLoadableLayout().execute(() -> {
                        applyDrawable(view, resource);
                    });
                }
            };
            hiddenTargets.put(view, target);
            builder.into(target);
        }
    }

    private void loadImage(@NonNull final ImageView view,
                           @Nullable final Drawable defaultPicture,
                           @Nullable final Uri pictureUri,
                           final int width,
                           final int height,
                           @Nullable final ImageCallback callback) {
        // Read before the default picture is set, so it tells whether the view showed anything
        // before this call.
        final boolean hadDrawable = view.getDrawable() != null;
        // Cancels Glide work on the view and any hidden target, so an earlier, slower load cannot
        // overwrite this one.
        Glide.with(activity).clear(view);
        Glide.with(activity).clear(hiddenTargets.remove(view));
        if (defaultPicture != null) {
            view.setImageDrawable(defaultPicture);
        }
        if (pictureUri == null) {
            // With no Uri, only the default picture is shown and the load counts as a success.
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // The actual request is deferred to the activity's transition executor.
            activity.runOnTransitionExecutor(() -> loadInto(view, hadDrawable, defaultPicture, width, height, pictureUri, callback));
        }
    }

    public void display(@NonNull final ImageView view,
                        @Nullable final Drawable defaultPicture,
                        @Nullable final Uri pictureUri,
                        final int width,
                        final int height,
                        @Nullable final ImageCallback callback) {
        // The view's params must be MarginLayoutParams; otherwise the cast throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A missing size falls back to the default picture's intrinsic size; e.g. width -1 with a
        // 48×48 default gives 48. Without a default, the given value is kept.
        final int finalWidth = width > 0 || defaultPicture == null
                ? width
                : defaultPicture.getIntrinsicWidth();
        final int finalHeight = height > 0 || defaultPicture == null
                ? height
                : defaultPicture.getIntrinsicHeight();
        // If exactly one dimension is WRAP_CONTENT, it is computed from the image's ratio once the
        // view is laid out, capped to the space available on screen.
        final boolean singleDimension = (params.width == ViewGroup.LayoutParams.WRAP_CONTENT)
                != (params.height == ViewGroup.LayoutParams.WRAP_CONTENT);
        if (finalWidth > 0 && finalHeight > 0 && singleDimension) {
            // The ratio is width over height, e.g. 1600×900 gives about 1.78.
            final float ratio = finalWidth / (float) finalHeight;
            // Resizing needs the other side's laid-out size, so it waits for layout.
            Views.runWhenLaidOut(view, () -> resizeAndLoad(finalWidth, finalHeight, params, view, ratio, defaultPicture, pictureUri, callback));
        } else {
            // Otherwise no resizing happens and the computed sizes are replaced by -1.
            loadImage(view, defaultPicture, pictureUri, -1, -1, callback);
        }
    }

    @SuppressWarnings("unused")
    public void show(@NonNull final ImageView view,
                     @Nullable final Drawable defaultPicture,
                     @Nullable final Uri pictureUri,
                     @Nullable final ImageCallback callback) {
        // No explicit size is given, so a ratio can only come from the default picture's intrinsic
        // size.
        display(view, defaultPicture, pictureUri, -1, -1, callback);
    }
}
