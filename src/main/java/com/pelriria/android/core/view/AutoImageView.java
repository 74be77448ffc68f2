/*
 * Shows a thumbnail of a picked Media with an add button and an action button, lets the user pick
 * media through a chooser, and opens the thumbnail in a full-screen image viewer. setup stores the
 * request code and optional fragment. pickMedia starts the chooser with that code. The host
 * forwards onActivityResult, which wraps the resolved file as Media and passes it through
 * onMediaPicked into setMedia, which repaints through updateImage and updateButtons before the
 * pick listener is told. Views linked through previous and next form a chain whose images are
 * opened together. The window's shared-element reenter transition and the activity result both
 * restore the action button hidden by openImage.
 */
package com.pelriria.android.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.transition.Transition;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Cameras;
import com.pelriria.android.core.Intents;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.ui.activity.ImageActivity;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.SimpleTransitionListener;
import com.pelriria.android.core.data.model.Media;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * An auto-sufficient {@link android.widget.ImageView} combined with an {@link android.widget.ImageButton}.
 */

public class AutoImageView extends FrameLayout implements ActivityRequestListener {

	/**
	 * Called after media has been set on the view, either with the Media from a chooser result or
	 * with a Media built from null by clearMedia.
	 */
	public interface OnPickListener {
		void onPicked(@NonNull Media pMedia);
	}

	/**
	 * When non-null, the chooser is started from this fragment so the result is delivered to it;
	 * otherwise it is started from the hosting activity.
	 */
	private Fragment                fragment;
	protected ImageView             backgroundView;
	protected ImageView             imageView;
	protected ImageButton           actionButton;
	protected ImageView             addButton;
	/**
	 * When true, openImage passes no shared view and no image bytes to the viewer, and it leaves
	 * the action button visible.
	 */
	private boolean                 disallowTransition;
	/**
	 * Used both for the permission request and for the chooser, so results carrying other codes
	 * are ignored. It stays null until setup is called.
	 */
	protected Integer               requestCode;
	protected Media                 media;
	private   String                title;
	private   OnPickListener        pickListener;
	private   Runnable              onOpenImage;
	private   Runnable              onDeleteClick;
	private   Runnable              onEditClick;
	private   Runnable              onAddClick;
	/**
	 * A one-shot action. openImage sets it to scale the hidden action button back in, and
	 * runPendingTransitionAction clears it after running it.
	 */
	private   Runnable              pendingTransitionAction;
	/**
	 * Captured in init on Lollipop and later from the hosting window's shared-element reenter
	 * transition. Its end runs the pending action.
	 */
	private   Transition            sharedElementTransition;
	private   SimpleTransitionListener sharedElementListener;
	/**
	 * Together with next, this links views into a doubly linked chain. setNextAutoImageView and
	 * setPreviousAutoImageView each set both directions with one call.
	 */
	private   AutoImageView         previous;
	private   AutoImageView         next;

	public AutoImageView(@NonNull final Context pContext) {
		super(pContext);

		init(pContext, null);
	}

	public AutoImageView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		super(pContext, pAttrs);

		init(pContext, pAttrs);
	}

	/**
	 * Public constructor.
	 *
	 * @param pContext
	 *     A context.
	 * @param pAttrs
	 *     The view's attributes.
	 * @param pDefStyleAttr
	 *     The default style.
	 */

	public AutoImageView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);

		init(pContext, pAttrs);
	};

	/**
	 * A null intent makes this throw NullPointerException, which onActivityResult catches together
	 * with IOException.
	 */
	private static Uri getIntentData(final Intent pIntent) throws NullPointerException {
		return pIntent.getData();
	}

	/**
	 * A 125 ms decelerating scale-in brings back the action button that openImage hid before the
	 * shared-element transition.
	 */
	private void animateActionButton() {
		Views.scaleIn(actionButton, 125L, new DecelerateInterpolator());
	}

	private void onPdfClick(View v) {
		openExternally();
	}

	/**
	 * Reached only while onAddClick is non-null, because updateButtons removes this click listener
	 * when it is null. The edit and delete handlers below depend on updateButtons in the same way.
	 */
	private void onAddButtonClick(final View pView) {
		onAddClick.run();
	}

	private void onEditButtonClick(final View pView) {
		onEditClick.run();
	}

	private void onDeleteButtonClick(final View pView) {
		onDeleteClick.run();
	}

	/**
	 * Collects the images of this view and of its linked views, in order.
	 *
	 * @return The images and the index of this view's image among them.
	 */

	@NonNull
	private Pair<ImageActivity.ImageWrapper[], Integer> buildImageWrappers() {
		final List<ImageActivity.ImageWrapper> wrappers = new LinkedList<>();

		wrappers.add(new ImageActivity.ImageWrapper(getContext(), getMedia(), getTitle()));

		AutoImageView next = this.next;
		AutoImageView previous = this.previous;

		// Starts with this view's own image, then appends every image reached by walking next to
		// the end of the chain.
		while (next != null) {
			wrappers.add(new ImageActivity.ImageWrapper(getContext(), next.getMedia(), next.getTitle()));
			next = next.getNext();
		}

		int startAt = 0;

		// Each view reached through previous is inserted at the front, and each insertion adds one
		// to startAt so it stays this view's index. For a chain A, B, C called on B, the result is
		// [A, B, C] with startAt 1.
		while (previous != null) {
			wrappers.add(0, new ImageActivity.ImageWrapper(getContext(), previous.getMedia(), previous.getTitle()));
			previous = previous.getPrevious();
			++startAt;
		}

		return Pair.create(wrappers.toArray(new ImageActivity.ImageWrapper[wrappers.size()]), startAt);
	}

	@Override
	public void onActivityResult(final int pRequestCode, final int pResultCode,
								 final Intent pData) {
		// A result from any image viewer request, not only this view's, runs the pending action.
		// This restores the action button if the transition listener has not already done so.
		if (ImageActivity.isImageRequest(pRequestCode)) {
			runPendingTransitionAction();
		}

		// Only a successful result for this view's request code is handled. The returned URI is
		// resolved to a temporary file and wrapped as Media. A missing intent or URI, or an
		// IOException, is logged and shown as a toast, and the current media is left unchanged.
		if (pRequestCode == requestCode && pResultCode == Activity.RESULT_OK) {
			try {
				onMediaPicked(Media.Companion.fromFile(Intents.resolveTempFile(getContext(),
						ObjectUtils.requireNonNull(getIntentData(pData)))));
			} catch (IOException | NullPointerException e) {
				Logs.recordException(e);
				Toast.makeText(getContext(), com.pelriria.android.core.R.string.msg_file_create_fail, Toast.LENGTH_LONG).show();
			}
		}
	}

	@NonNull
	protected Activity getActivity() {
		// The view's context must be an Activity, or the cast throws.
		return ObjectUtils.requireNonNull((Activity) getContext());
	}

	@Nullable
	public Media getMedia() {
		return media;
	}

	@Nullable
	public AutoImageView getNext() {
		return next;
	}

	@Nullable
	public AutoImageView getPrevious() {
		return previous;
	}

	@Nullable
	public String getTitle() {
		return title;
	}

	@Nullable
	public Uri getUri() {
		return media != null ? media.getUri(getContext()) : null;
	}

	/**
	 * Clearing the action after it runs means it runs at most once per openImage, whichever comes
	 * first: the end of the transition or the activity result.
	 */
	protected void runPendingTransitionAction() {
		if (pendingTransitionAction != null) {
			pendingTransitionAction.run();
			pendingTransitionAction = null;
		}
	}

	/**
	 * Sets a null media so the view shows its empty state, then notifies the pick listener with a
	 * Media built from null.
	 */
	protected void clearMedia() {
		setMedia(null);

		if (pickListener != null) {
			pickListener.onPicked(new Media(null));
		}
	}

	@CallSuper
	protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		LayoutInflater.from(pContext).inflate(R.layout.view_image, this);

		// The thumbnail size serves both as the minimum width and height here and as the size
		// requested for the URI in updateImage.
		final int size = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
		final int inset = Views.dpToPx(pContext, 2);

		setMinimumWidth(size);
		setMinimumHeight(size);

		final LayoutParams layoutParams;

		// With XML attributes, the layout params are generated from them. Otherwise both
		// dimensions are wrap_content. Either way, a 2 dp margin is then applied on every side.
		if (pAttrs != null) {
			layoutParams = this.generateLayoutParams(pAttrs);
		} else {
			layoutParams = this.generateDefaultLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		layoutParams.setMargins(inset, inset, inset, inset);

		setLayoutParams(layoutParams);
		setBackgroundDrawable(Views.getThemeDrawable(pContext, R.attr.border));

		// The inflated layout must provide the add, background, image and action ids, since every
		// later method uses these views without null checks.
		addButton = findViewById(R.id.add);
		backgroundView = findViewById(R.id.background);
		imageView = findViewById(R.id.image);
		actionButton = findViewById(R.id.action);
		// By default both add and edit start the chooser, and no delete action exists until
		// setOnDeleteClick supplies one.
		onAddClick = this::pickMedia;
		onEditClick = this::pickMedia;
		onDeleteClick = null;

		updateButtons();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The transition is captured only if an activity can be found from this view at
			// construction time and its window has a reenter transition.
			final Activity activity = Views.findActivity(AutoImageView.this);

			if (activity != null) {
				sharedElementTransition = activity.getWindow().getSharedElementReenterTransition();

				if (sharedElementTransition != null) {
					sharedElementListener = new SimpleTransitionListener() {
						@Override
						public void onEnded() {
							runPendingTransitionAction();
						}
					};
					sharedElementTransition.addListener(sharedElementListener);
				}
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (sharedElementTransition != null && sharedElementListener != null) {
			// The listener is removed before it is added, so repeated attaches do not register it
			// twice.
			sharedElementTransition.removeListener(sharedElementListener);
			sharedElementTransition.addListener(sharedElementListener);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (sharedElementTransition != null && sharedElementListener != null) {
			sharedElementTransition.removeListener(sharedElementListener);
		}
	}

	@Override
	public void onRequestPermissionsResult(final int pRequestCode,
										   @NonNull final String[] pPermissions, @NonNull final int[] pGrantResults) {
		// The pick is retried only for this view's request code and only when the first requested
		// permission was granted.
		if (pRequestCode == requestCode && pGrantResults.length > 0 && pGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
			pickMedia();
		}
	}

	protected void openImage() {
		// Throws when no media is set. The onOpenImage callback runs before the viewer is started.
		ObjectUtils.requireNonNull(media);

		if (onOpenImage != null) {
			onOpenImage.run();
		}

		// The action button is hidden only when a transition will play and the button is showing,
		// and the pending action scales it back in. In every other case any stale pending action
		// is dropped.
		if (sharedElementTransition != null && Views.isVisible(actionButton) && !disallowTransition) {
			actionButton.setVisibility(GONE);
			pendingTransitionAction = () -> animateActionButton();
		} else {
			pendingTransitionAction = null;
		}

		// The thumbnail currently shown is converted to bytes and passed to the viewer together
		// with imageView for the shared-element start.
		final byte[] image = MediaHelper.drawableToBytes(imageView.getDrawable());
		final Pair<ImageActivity.ImageWrapper[], Integer> pair = buildImageWrappers();
		final ImageActivity.ImageWrapper[] imageWrappers = pair.first;
		final Integer startAt = pair.second;

		// When the chain holds more than one view, the viewer opens as a gallery at this view's
		// index. Otherwise only this media's URI is shown.
		if (imageWrappers.length > 1) {
			if (disallowTransition) {
				ImageActivity.startViewerWithImages(getContext(), null, null, startAt, imageWrappers);
			} else {
				ImageActivity.startViewerWithImages(getContext(), imageView, image, startAt, imageWrappers);
			}
		} else {
			if (disallowTransition) {
				ImageActivity.startViewerWithUri(getContext(), null, null, media.getUri(getContext()));
			} else {
				ImageActivity.startViewerWithUri(getContext(), imageView, image, media.getUri(getContext()));
			}
		}
	}

	protected void openExternally() {
		ObjectUtils.requireNonNull(media);
		Intents.openUri(getContext(), media.getUri(getContext()));
	}

	public void setDisallowTransition(boolean pDisallowTransition) {disallowTransition = pDisallowTransition;}

	/**
	 * Setting media repaints both the image and the buttons, because which action button appears
	 * depends on whether media is present and uploadable.
	 */
	public void setMedia(@Nullable final Media pMedia) {
		this.media = pMedia;

		updateImage();
		updateButtons();
	}

	public void setNextAutoImageView(@Nullable final AutoImageView pNext) {
		this.next = pNext;

		if (pNext != null) {
			pNext.previous = this;
		}
	}

	public void setOnAddClick(@Nullable final Runnable pOnAddClick) {
		this.onAddClick = pOnAddClick;

		updateButtons();
	}

	public void setOnDeleteClick(@Nullable final Runnable pOnDeleteClick) {
		this.onDeleteClick = pOnDeleteClick;

		updateButtons();
	}

	public void setOnEditClick(@Nullable final Runnable pOnEditClick) {
		this.onEditClick = pOnEditClick;

		updateButtons();
	}

	public void setOnOpenImage(@Nullable final Runnable pOnOpenImage) {
		this.onOpenImage = pOnOpenImage;
	}

	/**
	 * Set the picking listener.
	 *
	 * @param pOnPickListener
	 *     A listener.
	 */

	public void setOnPickListener(@Nullable final OnPickListener pOnPickListener) {
		this.pickListener = pOnPickListener;
	}

	public void setPreviousAutoImageView(@Nullable final AutoImageView pPrevious) {
		this.previous = pPrevious;

		if (pPrevious != null) {
			pPrevious.next = this;
		}
	}

	public void setTitle(@Nullable final String pTitle) {
		this.title = pTitle;
		// The title is also the add button's content description and the caption passed to the
		// viewer in buildImageWrappers.
		this.addButton.setContentDescription(pTitle);
	}

	@CallSuper
	public void setup(final int pRequestCode, @Nullable final Fragment pFragment) {
		// Must be called before pickMedia or any result forwarding, since the request code is read
		// there.
		requestCode = pRequestCode;
		fragment = pFragment;
	}

	@SuppressLint("MissingPermission")
	protected void pickMedia() {
		// The chooser starts only when this call returns true. After a grant,
		// onRequestPermissionsResult calls pickMedia again with the same code.
		if (Cameras.requestCameraAndStoragePermissions(getActivity(), requestCode)) {
			if (fragment != null) {
				Intents.startImageChooserForFragment(fragment, R.string.action_pick_media_with, requestCode);
			} else {
				Intents.startImageChooserForActivity(getActivity(), R.string.action_pick_media_with, requestCode);
			}
		}
	}

	@CallSuper
	protected void onMediaPicked(@NonNull final Media pMedia) {
		// The view is updated before the listener runs, so the listener sees the new media through
		// getMedia.
		setMedia(pMedia);

		if (pickListener != null) {
			pickListener.onPicked(pMedia);
		}
	}

	protected void updateImage() {
		if (this.media == null) {
			backgroundView.setImageResource(0);
			backgroundView.setVisibility(View.GONE);

			imageView.setImageResource(0);
			imageView.setVisibility(View.INVISIBLE);

			// Clearing the Glide request cancels any load still in flight, so a late result cannot
			// repaint the empty view.
			Glide.with(getContext()).clear(imageView);
		} else {
			final int size = getContext().getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
			final Uri uri = this.media.getUri(getContext(), size, size);

			// A PDF shows a fixed icon on the background view, and tapping the image view opens it
			// externally instead of in the viewer.
			if (Media.Companion.isExtension(media, "pdf")) {
				backgroundView.setImageResource(R.drawable.ic_picture_as_pdf_white_24dp);
				backgroundView.setVisibility(View.VISIBLE);
				imageView.setOnClickListener(AutoImageView.this::onPdfClick);
				imageView.setVisibility(View.VISIBLE);
				Glide.with(getContext()).clear(imageView);
			} else {
				// While the image loads, a photo placeholder is shown and the image view stays
				// invisible and unclickable.
				backgroundView.setImageResource(R.drawable.ic_photo_white_24dp);
				backgroundView.setVisibility(View.VISIBLE);
				imageView.setOnClickListener(null);
				imageView.setVisibility(View.INVISIBLE);

				Glide.with(getActivity().getApplicationContext()).load(uri).transition(new DrawableTransitionOptions().i()).apply(new RequestOptions().C()).l1(new RequestListener<Drawable>() {
					private void onImageClick(final View pView) {
						openImage();
					}

					@Override
					public boolean onLoadFailed(@Nullable final GlideException pException, @NonNull final Object pModel, @NonNull final Target<Drawable> pTarget, final boolean pIsFirstResource) {
						// A failed load shows a broken-image icon and keeps the image view
						// unclickable. Returning false leaves Glide's own failure handling in
						// place.
						backgroundView.setImageResource(R.drawable.ic_broken_image_white_24dp);
						backgroundView.setVisibility(View.VISIBLE);
						imageView.setOnClickListener(null);
						imageView.setVisibility(View.INVISIBLE);

						return false;
					}

					@Override
					public boolean onResourceReady(@NonNull final Drawable pResource, @NonNull final Object pModel,
									 @NonNull final Target<Drawable> pTarget, @NonNull final DataSource pDataSource, final boolean pIsFirstResource) {
						// Tapping opens the viewer only once a load has succeeded.
						imageView.setOnClickListener(this::onImageClick);
						imageView.setVisibility(View.VISIBLE);

						return false;
					}
				}).into(imageView);
			}
		}
	}

	/**
	 * Update the buttons: the add button is shown when an add action is set; the action button
	 * shows a camera icon to change the picture when only an edit action is set and the media
	 * can be uploaded, or a close icon to delete the picture when a delete action is set and a
	 * media is present.
	 */

	protected void updateButtons() {
		// Example with the defaults from init and no media: the add button shows and the second
		// branch hides the action button. With uploadable media, the camera icon appears. Once a
		// delete action is set, it takes precedence over edit and shows the close icon only while
		// media is present.
		if (onAddClick == null) {
			addButton.setImageResource(0);
			addButton.setOnClickListener(null);
			addButton.setVisibility(View.GONE);
		} else {
			addButton.setImageResource(R.drawable.ic_add_primary_24dp);
			addButton.setOnClickListener(AutoImageView.this::onAddButtonClick);
			addButton.setVisibility(View.VISIBLE);
		}

		if (onEditClick == null && onDeleteClick == null) {
			actionButton.setImageResource(0);
			actionButton.setOnClickListener(null);
			actionButton.setVisibility(View.GONE);
		} else if (onEditClick != null && onDeleteClick == null && (this.media == null || this.media.isNotUploadable())) {
			actionButton.setImageResource(0);
			actionButton.setOnClickListener(null);
			actionButton.setVisibility(View.GONE);
		} else if (onEditClick != null && onDeleteClick == null) {
			actionButton.setImageResource(R.drawable.ic_photo_camera_primary_24dp);
			actionButton.setOnClickListener(AutoImageView.this::onEditButtonClick);
			actionButton.setVisibility(View.VISIBLE);
		} else if (this.media == null) {
			actionButton.setImageResource(0);
			actionButton.setOnClickListener(null);
			actionButton.setVisibility(View.GONE);
		} else {
			actionButton.setImageResource(R.drawable.ic_close_primary_24dp);
			actionButton.setOnClickListener(AutoImageView.this::onDeleteButtonClick);
			actionButton.setVisibility(View.VISIBLE);
		}
	}
}
