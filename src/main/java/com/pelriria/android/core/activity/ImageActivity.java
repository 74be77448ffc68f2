/*
 * A full-screen pager of images, each with an optional title and description. The static start
 * methods pack the images as an ImageWrapper list (uri, title, description), a start index and
 * optional placeholder bytes into an intent. onCreate reads them back, or reads the saved state on
 * recreation, and feeds them to a ViewPager through the inner adapter. Each page loads its image
 * and gets pinch zoom once the load succeeds. A back press first resets any zoom before closing.
 * The placeholder image covers the start page until its load ends, another page is selected, or
 * the viewer closes on the start page.
 */
package com.pelriria.android.core.activity;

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
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.SmoothImageWrapper;
import com.pelriria.android.core.data.model.Media;

import java.util.ArrayList;
import java.util.Collections;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Display an image on full screen.
 */
public class ImageActivity extends StyleableActivity {

    /**
     * Passed as the result request code only when launched from a StyleableActivity;
     * isImageRequest compares against it.
     */
    public static final int     REQUEST_CODE          = Uniques.nextId(); // Request code for viewer
    public static final String  EXTRA_INDEX           = "index";
    public static final String  EXTRA_URIS            = "uris";
    public static final String  EXTRA_PLACEHOLDER     = "placeholder";

    /**
     * These keys hold the same strings as the extras but are read from the saved bundle, not the
     * intent.
     */
    private static final String STATE_INDEX           = "index";
    private static final String STATE_URIS            = "uris";
    /**
     * Set only in onCreate, from the intent or the saved state; page swipes do not change it. It
     * marks the page the viewer opened on, which loadImage and onBackPressed treat as the current
     * one.
     */
    private              int    currentIndex;

    private ViewPager   pager;
    private ImageView   placeholderView;
    private View        textLayout;
    private TextView    titleView;
    private TextView    descriptionView;
    private ImageAdapter adapter;

    @NonNull
    private static Intent createIntent(@NonNull  final Context      pContext,
                                       @Nullable final byte[]       pPlaceholder,
                                       final int pStartIndex,
                                       @NonNull  final ImageWrapper... pImages) {
        // The varargs are copied into an ArrayList because putParcelableArrayListExtra takes an
        // ArrayList.
        final ArrayList<ImageWrapper> images = new ArrayList<>(pImages.length);
        Collections.addAll(images, pImages);
        final Intent intent = new Intent(pContext, ImageActivity.class);
        intent.putExtra(EXTRA_INDEX,       pStartIndex);
        intent.putParcelableArrayListExtra(EXTRA_URIS, images);
        // The raw bytes travel as-is and are decoded in onCreate, and only on first creation.
        intent.putExtra(EXTRA_PLACEHOLDER, pPlaceholder);
        return intent;
    }

    /**
     * Checks whether or not the request code is the one for this activity.
     *
     * @param pRequestCode the request code
     * @return whether the current viewer result is the one for this activity
     */
    public static boolean isImageRequest(final int pRequestCode) {
        return pRequestCode == REQUEST_CODE;
    }

    /**
     * Starts the activity.
     *
     * @param pContext the current context.
     * @param pUri the uri to set.
     */
    public static void startViewer(@NonNull final Context pContext,
                                   @NonNull final Uri     pUri) {
        // No shared view, no placeholder and start index 0.
        startViewerWithImage(pContext, null, null, new ImageWrapper(pUri));
    }

    /**
     * Starts the activity.
     *
     * @param pContext the current context.
     * @param pStartIndex the current image wrapper index.
     * @param pImages the images to set
     */
    public static void startViewerWithImages(@NonNull              final Context        pContext,
                                             @Nullable             final View           pSharedView,
                                             @Nullable             final byte[]         pPlaceholder,
                                             final int            pStartIndex,
                                             @NonNull              final ImageWrapper... pImages) {
        final Intent        intent = createIntent(pContext, pPlaceholder, pStartIndex, pImages);
        // Only a StyleableActivity caller gets the shared-view launch with REQUEST_CODE; any other
        // context starts the viewer plainly, with no result request.
        if (pContext instanceof StyleableActivity) {
            StyleableActivity activity = (StyleableActivity)pContext;
            activity.startActivityForResultWithSharedView(intent, REQUEST_CODE, pSharedView, pContext.getString(R.string.transition_thumbnail));
        } else {
            pContext.startActivity(intent);
        }
    }

    /**
     * Starts the activity.
     *
     * @param pContext the current context.
     * @param pUri the uri to set.
     */
    public static void startViewerWithUri(@NonNull              final Context  pContext,
                                          @Nullable             final View     pSharedView,
                                          @Nullable             final byte[]   pPlaceholder,
                                          @NonNull              final Uri      pUri) {
        startViewerWithImages(pContext, pSharedView, pPlaceholder, 0, new ImageWrapper(pUri));
    }

    /**
     * Starts the activity.
     *
     * @param pContext the current context.
     * @param pImageWrapper the image wrapper to display
     */
    public static void startViewerWithImage(@NonNull              final Context      pContext,
                                            @Nullable             final View         pSharedView,
                                            @Nullable             final byte[]       pPlaceholder,
                                            @NonNull              final ImageWrapper pImageWrapper) {
        startViewerWithImages(pContext, pSharedView, pPlaceholder, 0, pImageWrapper);
    }

    /**
     * Same as startViewer, but the wrapper can carry a title and description.
     */
    public static void startViewerForImage(@NonNull final Context pContext,
                                           @NonNull final ImageWrapper pImageWrapper) {
        startViewerWithImage(pContext, null, null, pImageWrapper);
    }

    @Override
    public void onBackPressed() {
        // Relies on the tags set in instantiateItem to find the page currently shown.
        final ImageAdapter.ViewHolder holder = adapter.currentViewHolder();
        // Check first for a current scale that is not default
        if (holder.attacher == null || holder.attacher.getScale() == 1f) {
            // The placeholder comes back only when the pager still shows the start page, because
            // the placeholder pictures that page and not the others.
            if (pager.getCurrentItem() == currentIndex) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            // Bypass scale event and close directly if it is at 100%
            super.onBackPressed();
        } else {
            // Else set a new scale (100%)
            holder.attacher.setScale(1f, true);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        setContentView(R.layout.activity_image);

        pager = findViewById(R.id.layout_pager);
        placeholderView = findViewById(R.id.image_placeholder);
        textLayout = findViewById(R.id.layout_text);
        titleView = findViewById(R.id.text_title);
        descriptionView = findViewById(R.id.text_description);
        final Drawable placeholder;
        final ArrayList<ImageWrapper> images;
        // On first creation everything comes from the intent. On recreation the list and index
        // come from the saved state and the placeholder stays null, so it is not shown again.
        if (pSavedInstanceState == null) {
            currentIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
            placeholder = MediaHelper.decodeDrawable(getIntent().getByteArrayExtra(EXTRA_PLACEHOLDER));
            images = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        } else {
            currentIndex = pSavedInstanceState.getInt(STATE_INDEX);
            images = pSavedInstanceState.getParcelableArrayList(STATE_URIS);
            placeholder = null;
        }
        ObjectUtils.requireNonNull(images);

        this.adapter = new ImageAdapter(this, images);
        pager.setAdapter(adapter);
        // The listener is added after this jump, so the jump does not reach onPageSelected. The
        // title and description of the start page are therefore set by hand further down.
        pager.setCurrentItem(currentIndex, false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int pPosition) {
                // Entries may be null; a null wrapper clears both texts.
                final ImageWrapper wrapper = images.get(pPosition);
                // Any page selection hides the placeholder, even one that returns to the start
                // page.
                placeholderView.setVisibility(View.INVISIBLE);
                if (wrapper != null) {
                    titleView.setText(wrapper.getTitle());
                    descriptionView.setText(wrapper.getDescription());
                } else {
                    titleView.setText(null);
                    descriptionView.setText(null);
                }
                // Each text view is hidden when empty. The text layout fades in only when at least
                // one is visible; otherwise it keeps its previous state.
                Views.setVisible(titleView, !Texts.isEmpty(titleView));
                Views.setVisible(descriptionView, !Texts.isEmpty(descriptionView));
                if (Views.isVisible(titleView)|| Views.isVisible(descriptionView)) {
                    Views.fadeIn(textLayout);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(final int   position,
                                       final float positionOffset,
                                       final int   positionOffsetPixels) { }
        });

        if (placeholder != null) {
            placeholderView.setImageDrawable(placeholder);
        }

        // ArrayList.get throws IndexOutOfBoundsException for an index outside the list, e.g. start
        // index 3 with three images. Unlike onPageSelected, this block does not touch the text
        // layout.
        final ImageWrapper wrapper = images.get(currentIndex);
        if (wrapper != null) {
            titleView.setText(wrapper.getTitle());
            descriptionView.setText(wrapper.getDescription());
        } else {
            titleView.setText(null);
            descriptionView.setText(null);
        }
        Views.setVisible(titleView, !Texts.isEmpty(titleView));
        Views.setVisible(descriptionView, !Texts.isEmpty(descriptionView));
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putInt(STATE_INDEX, currentIndex);
        // This is the same list instance passed to the adapter in onCreate.
        pOutState.putParcelableArrayList(STATE_URIS, adapter.images);
    }

    /**
     * Each page object is a ViewHolder. Its root view is tagged with the holder and its progress
     * bar with the page position, which lets currentViewHolder map a position back to its holder.
     */
    private class ImageAdapter extends PagerAdapter {

        private Context context;
        private ArrayList<ImageWrapper> images;

        public ImageAdapter(@NonNull final Context pContext,
                            @NonNull final ArrayList<ImageWrapper> pImages) {
            this.context = pContext;
            this.images = pImages;
        }

        private ViewHolder currentViewHolder() {
            // The holder itself is the root view's tag, so only the progress bar carries the
            // Integer position tag. Its parent must be the root view for the cast and getTag below
            // to yield the holder.
            final View view = pager.findViewWithTag(pager.getCurrentItem());
            final View itemView = (View) view.getParent();
            return (ViewHolder) itemView.getTag();
        }

        private void showProgress(final ViewHolder pHolder) {
            pHolder.progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * The start page shows its spinner only after a one-second delay, so fast loads do not
         * flash it; other pages show it at once. The posted runnable is kept on the holder so
         * success, failure or destroyItem can remove it.
         */
        private void loadImage(@NonNull final ViewHolder pHolder,
                               @Nullable final Uri       pUri,
                               final            boolean   pCurrent) {
            pHolder.statusView.setVisibility(View.GONE);
            pHolder.progressBar.setVisibility(View.GONE);
            if (pCurrent) {
                // Delay the progress for the current image
                getHandler().postDelayed(pHolder.hideRunnable = () -> showProgress(pHolder), 1000);
            } else {
                pHolder.progressBar.setVisibility(View.VISIBLE);
            }
            getImageWrapper().load(pHolder.imageView, null, pUri, new SmoothImageWrapper.ImageCallback() {
                @Override
                public void onFailure() {
                    // Removing the pending runnable keeps the delayed spinner from appearing after
                    // the load has already ended.
                    getHandler().removeCallbacks(pHolder.hideRunnable);
                    pHolder.imageView.setVisibility(View.GONE);
                    pHolder.statusView.setVisibility(View.VISIBLE);
                    pHolder.progressBar.setVisibility(View.GONE);
                    // The holder's attacher is dropped, so onBackPressed treats this page as
                    // unzoomed.
                    if (pHolder.attacher != null) {
                        pHolder.attacher.s();
                        pHolder.attacher = null;
                    }
                    // Once the start page resolves, either way, the placeholder is no longer
                    // needed over it.
                    if (pCurrent) {
                        placeholderView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onSuccess() {
                    getHandler().removeCallbacks(pHolder.hideRunnable);
                    pHolder.imageView.setVisibility(View.VISIBLE);
                    pHolder.statusView.setVisibility(View.GONE);
                    pHolder.progressBar.setVisibility(View.GONE);

                    // Start zoomable support
                    pHolder.attacher = new PhotoViewAttacher(pHolder.imageView);
                    // Zoom steps are 1x, 2x and 6x; onBackPressed compares the scale against 1x to
                    // decide between resetting and closing.
                    pHolder.attacher.setScaleLevels(1f, 2f, 6f);
                    pHolder.attacher.setZoomable(true);
                    pHolder.attacher.setZoomTransitionDuration(Views.getAnimationDuration(context));
                    // A tap hides the text overlay if it is visible. Otherwise it shows it only
                    // when the title or description has text.
                    pHolder.attacher.setOnViewTapListener((view, x, y) -> {
                        if (Views.isVisible(textLayout)) {
                            Views.fadeOut(textLayout);
                        } else if (!Texts.isEmpty(titleView)
                            || !Texts.isEmpty(descriptionView)) {
                            Views.fadeIn(textLayout);
                        }
                    });
                    if (pCurrent) {
                        placeholderView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup pContainer,
                                final            int       pPosition,
                                @NonNull final   Object    pObject) {
            // The object is the ViewHolder returned by instantiateItem.
            final ViewHolder holder = (ViewHolder) pObject;
            // Clears Glide's request for the page's image view and cancels the pending spinner, so
            // nothing updates a page that has been removed.
            Glide.with(ImageActivity.this).clear(holder.imageView);
            getHandler().removeCallbacks(holder.hideRunnable);
            if (holder.attacher != null) {
                holder.attacher.s();
            }
            pContainer.removeView(holder.itemView);
        }

        @Override
        public Object instantiateItem(@NonNull final ViewGroup pContainer,
                                      final            int       pPosition) {
            final ViewHolder holder = new ViewHolder();
            // Inflated without a parent and then added to the container by hand below.
            holder.itemView    = LayoutInflater.from(context)
                                               .inflate(R.layout.fragment_image, null);
            holder.imageView   = holder.itemView.findViewById(R.id.image);
            holder.statusView  = holder.itemView.findViewById(R.id.image_status);
            holder.progressBar = holder.itemView.findViewById(R.id.progress);
            // The position tag is what currentViewHolder searches for.
            holder.progressBar.setTag(pPosition);
            holder.itemView.setTag(holder);

            pContainer.addView(holder.itemView);
            // Only the start page counts as current here, because currentIndex never follows
            // swipes.
            loadImage(holder, images.get(pPosition).getUri(), (pPosition == ImageActivity.this.currentIndex));

            return holder;
        }

        @Override
        public boolean isViewFromObject(@NonNull final View   pView,
                                        @NonNull final Object pObject) {
            // The pager matches views to pages by comparing against the holder's root view.
            return ((ViewHolder) pObject).itemView == pView;
        }

        private final class ViewHolder {

            private View        itemView;
            private ImageView   imageView;
            private ImageView   statusView;
            private ProgressBar progressBar;
            /**
             * Null until a load succeeds, and set back to null after a failure.
             */
            private PhotoViewAttacher attacher;
            private Runnable hideRunnable;
        }
    }

    /**
     * A wrapper with a title and a description.
     */
    public static final class ImageWrapper implements Parcelable {

        @Deprecated
        public interface Provider extends com.pelriria.android.core.common.Provider<ImageWrapper[]> {}

        private Uri    uri;
        private String title;
        private String description;

        public ImageWrapper(@NonNull final Uri pUri) {
            this(pUri, null, null);
        }

        public ImageWrapper(@NonNull final Uri pUri,
                            @Nullable final String pTitle,
                            @Nullable final String pDescription) {
            this.uri = pUri;
            this.title = pTitle;
            this.description = pDescription;
        }

        /**
         * A null media yields a null uri and description, while the title is kept.
         */
        public ImageWrapper(@NonNull  final Context pContext,
                            @Nullable final Media   pMedia,
                            @Nullable final String  pTitle) {
            this.uri = pMedia != null ? pMedia.getUri(pContext) : null;
            this.title = pTitle;
            this.description = pMedia != null ? pMedia.getDescription() : null;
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

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The write order, uri then title then description, must match the reads in the parcel
            // constructor.
            dest.writeParcelable(this.uri, flags);
            dest.writeString(this.title);
            dest.writeString(this.description);
        }

        protected ImageWrapper(@NonNull final Parcel pIn) {
            // The Uri class loader is used to rebuild the parcelled Uri.
            this.uri = pIn.readParcelable(Uri.class.getClassLoader());
            this.title = pIn.readString();
            this.description = pIn.readString();
        }

        /**
         * Used when the list is read back with getParcelableArrayListExtra or
         * getParcelableArrayList.
         */
        public static final Creator<ImageWrapper> CREATOR = new Creator<ImageWrapper>() {
            @Override
            public ImageWrapper createFromParcel(Parcel source) {
                return new ImageWrapper(source);
            }

            @Override
            public ImageWrapper[] newArray(int size) {
                return new ImageWrapper[size];
            }
        };
    }
}
