/*
 * Full-screen viewer that pages through images, each with an optional title and description, and
 * lets the user zoom into a loaded image. Static springboards pack the start index, the image list
 * and optional placeholder bytes into an intent, using a shared-element transition when launched
 * from a StyleableActivity. onCreate reads that intent, or the saved state after recreation, hands
 * the list to a ViewPager adapter and keeps the text views in step with the selected page. The
 * adapter builds a holder per page, loads its image and attaches a zoom handler after a successful
 * load.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Uniques;
import com.garrelor.designsystem.view.utils.Texts;
import com.garrelor.designsystem.view.utils.Views;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.SmoothImageWrapper;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.ui.MediaHelper;

import java.util.ArrayList;
import java.util.Collections;

public class ImageActivity extends StyleableActivity {

    /**
     * Obtained once when the class is initialized; the springboards start the viewer for result
     * with it so callers can recognize the returning viewer through isTransitionRequestCode.
     */
    public static final int    TRANSITION_REQUEST_CODE = Uniques.nextId();
    public static final String INDEX_EXTRA             = "index";
    public static final String URIS_EXTRA              = "uris";
    public static final String PLACEHOLDER_EXTRA       = "placeholder";

    /**
     * Saved-state keys; they hold the same strings as INDEX_EXTRA and URIS_EXTRA but are read from
     * the restore bundle, not the intent.
     */
    private static final String INDEX_KEY = "index";
    private static final String URIS_KEY  = "uris";

    /**
     * Set only in onCreate, so it stays the page the viewer opened at while the user swipes;
     * onBackPressed and the adapter compare pages against it.
     */
    private int               currentIndex;
    private ImageAdapter      adapter;
    private ViewPager         pager;
    private ImageView         placeholderView;
    private View              textLayout;
    private TextView          titleView;
    private TextView          descriptionView;

    @NonNull
    private static Intent createIntent(@NonNull final Context context,
                                       @Nullable final byte[] placeholder,
                                       final int index,
                                       @NonNull final ImageWrapper... images) {
        // The varargs array is copied into an ArrayList because the parcelable list extra requires
        // that type.
        final ArrayList<ImageWrapper> uris = new ArrayList<>(images.length);
        Collections.addAll(uris, images);
        final Intent intent = new Intent(
                context,
                ImageActivity.class);
        intent.putExtra(INDEX_EXTRA, index);
        intent.putParcelableArrayListExtra(URIS_EXTRA, uris);
        // May be null; onCreate then reads null back from the byte array extra.
        intent.putExtra(PLACEHOLDER_EXTRA, placeholder);
        return intent;
    }

    /**
     * Springboard - Open from a single uri.
     */
    public static void startWithUri(@NonNull final Context context,
                                    @NonNull final Uri image) {
        // All springboards funnel into startWithThumbnails; the single-image ones pass index 0,
        // and this one also passes no thumbnail and no placeholder.
        startWithWrapperAndThumbnail(context, null, null, new ImageWrapper(image));
    }

    /**
     * Springboard - Open from a wrapped uri.
     */
    public static void startWithWrapper(@NonNull final Context context,
                                        @NonNull final ImageWrapper image) {
        startWithWrapperAndThumbnail(context, null, null, image);
    }

    /**
     * Springboard - Open from a single uri with shared image transition.
     */
    public static void startWithUriAndThumbnail(@NonNull final Context context,
                                                @Nullable final View thumbnail,
                                                @Nullable final byte[] placeholder,
                                                @NonNull final Uri image) {
        startWithThumbnails(context, thumbnail, placeholder, 0, new ImageWrapper(image));
    }

    /**
     * Springboard - Open from a wrapped uri with shared image transition.
     */
    public static void startWithWrapperAndThumbnail(@NonNull final Context context,
                                                    @Nullable final View thumbnail,
                                                    @Nullable final byte[] placeholder,
                                                    @NonNull final ImageWrapper image) {
        startWithThumbnails(context, thumbnail, placeholder, 0, image);
    }

    /**
     * Springboard - Open from list of wrapped uris with shared image transition.
     */
    public static void startWithThumbnails(@NonNull final Context context,
                                           @Nullable final View thumbnail,
                                           @Nullable final byte[] placeholder,
                                           final int start,
                                           @NonNull final ImageWrapper... images) {
        final Intent intent;
        intent = createIntent(context, placeholder, start, images);

        // Only a StyleableActivity runs the shared transition, named by the transition_thumbnail
        // string resource; any other context gets a plain start with no transition and no result
        // delivered back.
        if (context instanceof StyleableActivity) {
            final StyleableActivity activity = (StyleableActivity) context;
            activity.startActivityForResultWithTransition(
                    intent,
                    TRANSITION_REQUEST_CODE,
                    thumbnail,
                    context.getString(R.string.transition_thumbnail));
        } else {
            context.startActivity(intent);
        }
    }

    public static boolean isTransitionRequestCode(final int requestCode) {
        return (requestCode == TRANSITION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back first undoes zoom: when the current page has a zoom handler scaled away from 1, it
        // animates back to 1 and the activity stays open; only an unzoomed page leaves.
        final ImageAdapter.ViewHolder holder = adapter.getCurrentHolder();

        if (holder.attacher != null && holder.attacher.getScale() != 1.f) {
            holder.attacher.setScale(1.f, true);
        } else {
            // The placeholder is shown again only when leaving from the page the viewer opened at.
            if (pager.getCurrentItem() == currentIndex) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image);
        pager = (ViewPager) findViewById(R.id.layout_pager);
        placeholderView = (ImageView) findViewById(R.id.image_placeholder);
        textLayout = findViewById(R.id.layout_text);
        titleView = (TextView) findViewById(R.id.text_title);
        descriptionView = (TextView) findViewById(R.id.text_description);

        final ArrayList<ImageWrapper> images;
        final Drawable drawable;

        // A fresh launch reads index, placeholder and list from the intent; a recreated activity
        // reads index and list from its saved state and gets no placeholder drawable.
        if (bundle == null) {
            currentIndex = getIntent().getIntExtra(INDEX_EXTRA, 0);
            drawable = MediaHelper.toDrawable(getIntent().getByteArrayExtra(PLACEHOLDER_EXTRA));
            images = getIntent().getParcelableArrayListExtra(URIS_EXTRA);
        } else {
            currentIndex = bundle.getInt(INDEX_KEY);
            images = bundle.getParcelableArrayList(URIS_KEY);
            drawable = null;
        }

        // The list must come from one of the two sources, and currentIndex must be a valid
        // position in it, since the code below and the adapter index into it.
        NullSafe.requireNonNull(images);
        adapter = new ImageAdapter(this, images);
        pager.setAdapter(adapter);
        // false jumps straight to the start page without scrolling; the listener is added
        // afterwards, so this jump does not fire onPageSelected and the first page's texts are set
        // by hand below.
        pager.setCurrentItem(currentIndex, false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int pos, final float posOffset, final int posOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(final int state) { }

            @Override
            public void onPageSelected(final int position) {
                // Reads the same list the adapter holds; a null entry clears both texts.
                final ImageWrapper image = images.get(position);

                // Once the user swipes, the placeholder is hidden; onBackPressed brings it back
                // only for the start page.
                placeholderView.setVisibility(View.INVISIBLE);
                if (image != null) {
                    titleView.setText(image.getTitle());
                    descriptionView.setText(image.getDescription());
                } else {
                    titleView.setText(null);
                    descriptionView.setText(null);
                }
                // Empty text views are removed from layout, and the text panel fades in when
                // either one is left visible.
                Views.setVisibleOrGone(titleView, !Texts.isTextEmpty(titleView));
                Views.setVisibleOrGone(descriptionView, !Texts.isTextEmpty(descriptionView));
                if (Views.isVisible(titleView) || Views.isVisible(descriptionView)) {
                    Views.animateFadeInDefault(textLayout);
                }
            }
        });

        // Null on recreation and when the placeholder bytes gave no drawable; the placeholder view
        // is then left unchanged.
        if (drawable != null) {
            placeholderView.setImageDrawable(drawable);
        }

        final ImageWrapper image = images.get(currentIndex);
        if (image != null) {
            titleView.setText(image.getTitle());
            descriptionView.setText(image.getDescription());
        } else {
            titleView.setText(null);
            descriptionView.setText(null);
        }

        Views.setVisibleOrGone(titleView, !Texts.isTextEmpty(titleView));
        Views.setVisibleOrGone(descriptionView, !Texts.isTextEmpty(descriptionView));
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(INDEX_KEY, currentIndex);
        // Saves the list the adapter was built with, the same list read in onCreate, together with
        // the start index rather than the page being shown.
        bundle.putParcelableArrayList(URIS_KEY, adapter.wrappers);
    }

    /**
     * Pages the images with one ViewHolder per instantiated page; the holder itself is the page
     * key returned to the ViewPager, which is why isViewFromObject compares its view.
     */
    private class ImageAdapter extends PagerAdapter {

        private Context                    context;
        private ArrayList<ImageWrapper>    wrappers;

        private final class ViewHolder {

            private View               view;
            private ImageView          imageView;
            private ImageView          statusView;
            private ProgressBar        progressBar;
            private PhotoViewAttacher  attacher;
            private Runnable           hideRunnable;

        }

        public ImageAdapter(@NonNull final Context context,
                            @NonNull final ArrayList<ImageWrapper> wrappers) {
            this.context = context;
            this.wrappers = wrappers;
        }

        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            final ViewHolder holder = new ViewHolder();
            holder.view = LayoutInflater.from(context).inflate(R.layout.fragment_image, null);
            holder.imageView = (ImageView) holder.view.findViewById(R.id.image);
            holder.statusView = (ImageView) holder.view.findViewById(R.id.image_status);
            holder.progressBar = (ProgressBar) holder.view.findViewById(R.id.progress);
            // The position tag on the progress bar is what getCurrentHolder finds the page by; the
            // page root carries the holder as its tag.
            holder.progressBar.setTag(position);
            holder.view.setTag(holder);
            container.addView(holder.view);
            // Only the start page delays its progress indicator; the uri may be null, for example
            // when the wrapper was built from a null Media.
            loadImage(holder, wrappers.get(position).getUri(), position == currentIndex);
            return holder;
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position,
                                @NonNull final Object object) {
            final ViewHolder holder = (ViewHolder) object;
            // Cancels this page's image load and any pending delayed progress display before its
            // view is removed, so neither touches a page that is gone.
            Glide.with(ImageActivity.this).clear(holder.imageView);
            getHandler().removeCallbacks(holder.hideRunnable);
            container.removeView(holder.view);
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            return ((ViewHolder) object).view == view;
        }

        @Override
        public int getCount() {
            return wrappers.size();
        }

        private ViewHolder getCurrentHolder() {
            // Finds the progress bar whose tag equals the current position, boxed to an Integer
            // and matched by equals, then reads the holder from that bar's parent; this needs the
            // progress bar to be a direct child of the page root.
            return (ViewHolder) ((View) pager.findViewWithTag(pager.getCurrentItem()).getParent())
                    .getTag();
        }

        /**
         * Makes the progress bar visible; loadImage posts it with a delay for the start page.
         */
        private static void showImage(final ViewHolder holder) {
            holder.progressBar.setVisibility(View.VISIBLE);
        }

        private void loadImage(@NonNull final ViewHolder holder,
                               @Nullable final Uri image,
                               final boolean current) {
            // Status and progress start hidden; other pages show progress at once, while the start
            // page waits 1000 ms, so a load finishing within a second never shows it there.
            holder.statusView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            // The current image shows its progress only after a delay
            if (current) {
                holder.hideRunnable = () -> showImage(holder);
                getHandler().postDelayed(holder.hideRunnable, 1000L);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            // Both outcomes cancel the delayed progress display and hide the progress bar; on the
            // start page they also hide the placeholder, handing over to the loaded image or the
            // error status.
            getImageWrapper().show(holder.imageView, null, image, new SmoothImageWrapper.ImageCallback() {

                // A tap toggles the text panel: it fades out when visible, and fades in only if a
                // title or description has text.
                private void onViewTap (final View view, final float x, final float y) {
                    if (Views.isVisible(textLayout)) {
                        Views.animateFadeOutAndGone(textLayout);
                    } else if (!Texts.isTextEmpty(titleView) || !Texts.isTextEmpty(descriptionView)) {
                        Views.animateFadeInDefault(textLayout);
                    }
                }

                @Override
                public void onSuccess() {
                    getHandler().removeCallbacks(holder.hideRunnable);
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.statusView.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    // The zoom handler exists only after a successful load, so a failed or
                    // still-loading page has none and onBackPressed skips its zoom reset; its
                    // scale levels are 1, 2 and 6.
                    holder.attacher = new PhotoViewAttacher(holder.imageView);
                    holder.attacher.setScaleLevels(1.f, 2.f, 6.f);
                    holder.attacher.setZoomable(true);
                    holder.attacher.setZoomTransitionDuration(Views.getAnimationDuration(context));
                    holder.attacher.setOnViewTapListener((view, x, y) -> onViewTap(view, x, y));
                    if (current) {
                        placeholderView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError() {
                    getHandler().removeCallbacks(holder.hideRunnable);
                    holder.imageView.setVisibility(View.GONE);
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    // Drops any zoom handler from an earlier load of this holder, so back presses
                    // no longer try to reset its scale.
                    if (holder.attacher != null) {
                        holder.attacher = null;
                    }
                    if (current) {
                        placeholderView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Parcelable carrier of one image uri plus optional title and description, passed as a list in
     * the intent and in the saved state.
     */
    public static final class ImageWrapper implements Parcelable {

        public static final Parcelable.Creator<ImageWrapper> CREATOR
                = new Parcelable.Creator<ImageWrapper>() {
            @Override
            public ImageWrapper createFromParcel(final Parcel in) {
                return new ImageWrapper(in);
            }

            @Override
            public ImageWrapper[] newArray(final int size) {
                return new ImageWrapper[size];
            }
        };

        private Uri    uri;
        private String title;
        private String description;

        public ImageWrapper(@NonNull final Uri uri) {
            this(uri, null, null);
        }

        public ImageWrapper(@NonNull final Uri uri, @Nullable final String title,
                            @Nullable final String description) {
            this.uri = uri;
            this.title = title;
            this.description = description;
        }

        public ImageWrapper(@NonNull final Context context, @Nullable final Media media,
                            @Nullable final String title) {
            // A null Media leaves uri and description null; only the title is kept.
            this.uri = (media != null ? media.getUri(context) : null);
            this.title = title;
            this.description = (media != null ? media.getDescription() : null);
        }

        protected ImageWrapper(@NonNull final Parcel in) {
            // Fields are read in the order writeToParcel writes them, uri then title then
            // description; changing one order without the other breaks unparcelling.
            this.uri = in.readParcelable(Uri.class.getClassLoader());
            this.title = in.readString();
            this.description = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeParcelable(this.uri, flags);
            dest.writeString(this.title);
            dest.writeString(this.description);
        }

        @Nullable
        public String getDescription() {
            return description;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public Uri getUri() {
            return uri;
        }

        @Deprecated
        public interface Provider extends com.pelriria.android.core.common.Provider<ImageWrapper[]> { }

    }

}
