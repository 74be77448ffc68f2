/*
 * A framed thumbnail that lets the user pick, view, share or clear one media item. setup gives it
 * a request code and an optional fragment, and pickMedia asks for camera and storage permissions
 * before starting an image picker under that code. onActivityResult copies the returned Uri into a
 * cache file, wraps it in a Media, and stores it through onMediaPicked, which also notifies the
 * pick listener. setMedia redraws the thumbnail (a Glide load, or a PDF icon that shares the file)
 * and the add/action buttons. Views linked with setNext/setPreviousAutoImageView form a doubly
 * linked chain, so openImage can send the whole gallery to ImageActivity, and a one-shot reenter
 * action brings back the hidden action button after the return transition.
 */
package com.pelriria.android.core.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.transition.Transition;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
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
import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.SimpleTransitionListener;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.ui.Cameras;
import com.pelriria.android.core.ui.Intents;
import com.pelriria.android.core.ui.MediaHelper;
import com.pelriria.android.core.ui.activity.ImageActivity;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * A view that enable the used to interact with media
 */
public class AutoImageView extends FrameLayout implements ActivityRequestListener {

	/**
	 * Called with the picked media, and by clearMedia with a Media built from null rather than
	 * with null itself.
	 */
	public interface OnPickListener {
		void onPick(@NonNull Media media);
	}

	// region Properties

	protected ImageView addIcon;
	protected ImageView backgroundView;
	protected ImageView imageView;
	protected ImageButton actionButton;
	protected Media media;
	/**
	 * Set by setup; it tags the permission request and the picker launch, and results carrying any
	 * other code are ignored.
	 */
	protected Integer requestCode;

	/**
	 * When set, the picker is started from this fragment instead of the activity.
	 */
	private Fragment fragment;
	private Runnable onAddClick;
	private Runnable onEditClick;
	private Runnable onDeleteClick;
	/**
	 * One-shot action run on return from ImageActivity; runReenterAction clears it after running.
	 */
	private Runnable reenterAction;
	private Runnable onOpenImage;
	private OnPickListener pickListener;
	private String title;
	private AutoImageView next;
	private AutoImageView previous;
	/**
	 * Shared-element reenter transition of the hosting window; it stays null when no activity is
	 * found or the window has none.
	 */
	private Transition reenterTransition;
	private SimpleTransitionListener reenterListener;
	/**
	 * When true, ImageActivity is started with no shared view and no thumbnail bytes, and no
	 * reenter action is scheduled.
	 */
	private boolean disallowTransition;

	// endregion Properties


	// region Construction

	public AutoImageView(@NonNull final Context context) {
		super(context);
		// Every constructor calls init after super, so the child views and buttons are ready
		// before any setter is used.
		init(context, null);
	}

	public AutoImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public AutoImageView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	// endregion

	// region FrameLayout

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A transition request code runs the pending reenter action even if the transition
		// listener has not fired; because the action is cleared after running, whichever path
		// comes first wins.
		if (ImageActivity.isTransitionRequestCode(requestCode)) {
			runReenterAction();
		}

		// The intent's Uri is fetched through NullSafe.getOrNull, copied into a cache file and
		// turned into a Media; an IOException or NullPointerException on the way is logged and
		// shown to the user as a toast.
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			try {
				onMediaPicked(Media.Companion.fromFile(Intents.copyToCacheFile(
						getContext(),
						NullSafe.getOrNull(() -> getUriFromIntent(data))
					)
				));
			} catch (IOException | NullPointerException e) {
				Log.error(e);
				Toast.makeText(getContext(), R.string.msg_file_create_fail, Toast.LENGTH_LONG).show();
			}
		}
	}

	protected void runReenterAction() {
		if (reenterAction != null) {
			reenterAction.run();
			reenterAction = null;
		}
	}

	@CallSuper
	protected void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		// Inflates view_image into this frame; the views looked up below come from that layout.
		LayoutInflater.from(context).inflate(R.layout.view_image, this);
		
		// Minimum width and height are both the thumbnail size, so the view is at least a square
		// of that size.
		final int measure = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
		setMinimumWidth(measure);
		setMinimumHeight(measure);
		final int margin = Views.dpToPx(context, 2);
		// With XML attributes the params come from them; without, the default params are switched
		// to WRAP_CONTENT on both axes. Either way a 2 dp margin goes on every side.
		LayoutParams params = attrs != null
				? generateLayoutParams(attrs)
				: generateDefaultLayoutParams();
		if (attrs == null) {
			// see generateDefaultLayoutParams()
			params.height = LayoutParams.WRAP_CONTENT;
			params.width = LayoutParams.WRAP_CONTENT;
		}
		params.setMargins(margin, margin, margin, margin);
		setLayoutParams(params);
		setBackgroundDrawable(Views.getThemeDrawable(context, R.attr.border));

		addIcon = findViewById(R.id.add);
		backgroundView = findViewById(R.id.background);
		imageView = findViewById(R.id.image);
		actionButton = findViewById(R.id.action);
		// Add and edit both open the picker; delete stays null, so by default the action button
		// never shows the close icon.
		onAddClick = this::pickMedia;
		onEditClick = this::pickMedia;
		onDeleteClick = null; // Not shown

		// Must follow the findViewById calls, because it writes to addIcon and actionButton.
		updateButtons();

		// Find reenter transition
		Activity activity = Views.findActivityOfView(this);

		// With no activity the transition stays null, and openImage then leaves no reenter action
		// pending.
		if (activity != null) {
			reenterTransition = activity.getWindow().getSharedElementReenterTransition();
			if (reenterTransition != null) {
				reenterListener = new SimpleTransitionListener() {
					@Override
					public void onEnded() {
						runReenterAction();
					}
				};
				reenterTransition.addListener(reenterListener);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing before adding keeps the listener from being registered twice when the view is
		// attached again.
		if (reenterTransition != null && reenterListener != null) {
			reenterTransition.removeListener(reenterListener);
			reenterTransition.addListener(reenterListener);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing on detach stops the transition from calling back into a detached view.
		if (reenterTransition != null && reenterListener != null) {
			reenterTransition.removeListener(reenterListener);
		}
	}

	// endregion FrameLayout

	// region Runnable

	private void animateAction() {
		// Scales the action button back in over 125 ms; used as the reenter action after it was
		// hidden in openImage.
		Views.animateScaleIn(actionButton, 125, new DecelerateInterpolator());
	}

	// endregion Runnable

	// region ActivityRequestListener

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only the first grant result is checked; when it is granted for this view's request code,
		// the pick is retried.
		if (requestCode == this.requestCode
				&& grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			pickMedia();
		}
	}

	// endregion ActivityRequestListener

	// region Methods - Private

	@NonNull
	private Pair<ImageActivity.ImageWrapper[], Integer> collectImages() {
		// The list starts with this view, the next chain is appended, and the previous chain is
		// prepended one at a time, so position ends up as this view's index. Example: chain A-B-C
		// called on B gives [B], then [B,C], then [A,B,C] with position 1.
		final List<ImageActivity.ImageWrapper> array = new LinkedList<>();

		array.add(new ImageActivity.ImageWrapper(getContext(), getMedia(), getTitle()));

		int position = 0;
		// These locals shadow the fields so the walk does not change the links.
		AutoImageView next = this.next;
		AutoImageView previous = this.previous;

		while (next != null) {
			array.add(new ImageActivity.ImageWrapper(getContext(), next.getMedia(), next.getTitle()));
			next = next.getNext();
		}
		while (previous != null) {
			array.add(0, new ImageActivity.ImageWrapper(getContext(), previous.getMedia(), previous.getTitle()));
			previous = previous.getPrevious();
			position++;
		}

		return Pair.create(
				array.toArray(new ImageActivity.ImageWrapper[array.size()]),
				position);
	}

	protected void openImage() {
		// Opening requires a media; updateImage only wires this click after Glide has loaded one.
		NullSafe.requireNonNull(media);

		if (onOpenImage != null) {
			onOpenImage.run();
		}

		// The action button is hidden and its scale-in scheduled only when there is a reenter
		// transition, the button is visible and transitions are allowed; in any other case no
		// reenter action is left pending.
		if (reenterTransition == null
				|| !Views.isVisible(actionButton)
				|| this.disallowTransition)
		{
			reenterAction = null;
		} else {
			actionButton.setVisibility(GONE);
			reenterAction = this::animateAction;
		}

		// The current drawable is turned into bytes to serve as the thumbnail for the
		// shared-element start.
		byte[] bytes = MediaHelper.drawableToBytes(imageView.getDrawable());
		final Pair<ImageActivity.ImageWrapper[], Integer> pair = collectImages();
		final ImageActivity.ImageWrapper[] array = pair.first;
		final Integer position = pair.second;

		// More than one image in the chain opens a gallery at this view's position; a lone image
		// opens by its Uri. In both cases disallowTransition passes null for the shared view and
		// the bytes.
		if (array.length > 1) {
			// More than 1 image
			if (this.disallowTransition) {
				ImageActivity.startWithThumbnails(
						getContext(),
						null,
						null,
						position,
						array);

			} else {
				ImageActivity.startWithThumbnails(
						getContext(),
						imageView,
						bytes,
						position,
						array);
			}
		} else if (this.disallowTransition) {
			ImageActivity.startWithUriAndThumbnail(
					getContext(),
					null,
					null,
					media.getUri(getContext()));
		} else {
			ImageActivity.startWithUriAndThumbnail(
					getContext(),
					imageView,
					bytes,
					media.getUri(getContext()));
		}
	}

	protected void shareMedia() {
		NullSafe.requireNonNull(media);
		// Passes the media's Uri to Intents.openUri; this is the click action for PDF media.
		Intents.openUri(getContext(), media.getUri(getContext()));
	}

	// endregion Methods - Private

	// region Methods - Protected

	@NonNull protected Activity getActivity() {
		// The view's context is cast to Activity; pickMedia and the Glide load go through this.
		return NullSafe.requireNonNull((Activity) getContext());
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
		return this.title;
	}

	@Nullable
	public Uri getUri() {
		// Unlike getMedia, this gives null when no media is set.
		return media != null ? media.getUri(getContext()) : null;
	}

	protected void clearMedia() {
		// Shows the empty state, then tells the pick listener about the cleared media.
		setMedia(null);

		if (this.pickListener != null) {
			// Calls the listener with a Media wrapping null, so it never receives a null argument.
			this.pickListener.onPick(new Media(null));
		}
	}

	/**
	 * Treat a picked media. The default implementation update the internal media and
	 * call the picked listener.
	 * @param media the picked media.
	 */
	@CallSuper
	protected void onMediaPicked(@NonNull final Media media) {
		// The media is stored and the view redrawn before the listener runs, so the listener sees
		// the updated view.
		setMedia(media);

		if (this.pickListener != null) {
			this.pickListener.onPick(media);
		}
	}

	@SuppressLint("MissingPermission")
	protected void pickMedia() {
		Activity activity = getActivity();

		// When this returns false the picker is not started; onRequestPermissionsResult calls
		// pickMedia again once a result for this request code reports a grant.
		if (!Cameras.requestCameraAndStoragePermissions(activity, this.requestCode)) {
			return;
		}

		if (this.fragment != null) {
			Intents.startImagePickerForFragment(
					this.fragment,
					R.string.action_pick_media_with,
					this.requestCode);
		} else {
			Intents.startImagePicker(
					activity,
					R.string.action_pick_media_with,
					this.requestCode);
		}
	}

	/**
	 * Update the image to the current internal media.
	 */
	protected void updateImage() {
		// No media: both images are emptied and any Glide request on imageView is cleared. The
		// image becomes INVISIBLE, keeping its space, while the background is GONE.
		if (this.media == null) {
			backgroundView.setImageResource(0);
			backgroundView.setVisibility(GONE);
			imageView.setImageResource(0);
			imageView.setVisibility(INVISIBLE);
			Glide.with(getContext()).clear(imageView);
		} else {
			final int size = getContext().getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
			// The Uri is asked for at the square thumbnail size.
			final Uri uri = this.media.getUri(getContext(), size, size);

			// PDFs get no Glide load: the background shows a PDF icon, and a tap on the visible
			// image view shares the file.
			if (Media.Companion.isExtension(this.media, "pdf")) {
				backgroundView.setImageResource(R.drawable.ic_picture_as_pdf_white_24dp);
				backgroundView.setVisibility(VISIBLE);
				imageView.setOnClickListener(this::onImageClick);
				imageView.setVisibility(VISIBLE);
				Glide.with(getContext()).clear(imageView);
			} else {
				// Other media show a photo placeholder while the image view stays invisible and
				// unclickable until Glide reports it ready.
				backgroundView.setImageResource(R.drawable.ic_photo_white_24dp);
				backgroundView.setVisibility(VISIBLE);
				imageView.setOnClickListener(null);
				imageView.setVisibility(INVISIBLE);
				// Loading through the application context means the request is not bound to the
				// activity's lifecycle.
				Glide.with(getActivity().getApplicationContext())
						.load(uri)
						.transition(new DrawableTransitionOptions().crossFade())
						.apply(new RequestOptions()
								.centerCrop())
						.listener(new RequestListener<Drawable>() {
									@Override
									public boolean onLoadFailed(@Nullable GlideException e, @NonNull Object model, @NonNull final Target<Drawable> target, boolean isFirstResource) {
										// On failure a broken-image icon replaces the placeholder
										// and the image stays hidden and unclickable.
										backgroundView.setImageResource(R.drawable.ic_broken_image_white_24dp);
										backgroundView.setVisibility(VISIBLE);
										imageView.setOnClickListener(null);
										imageView.setVisibility(INVISIBLE);
										// Returning false lets Glide go on with its default
										// handling of the target.
										return false;
									}

									@Override
									public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, final Target<Drawable> target, @NonNull final DataSource dataSource, boolean isFirstResource) {
										// The open-image click is wired only after a successful
										// load, so openImage has a drawable to turn into bytes.
										imageView.setOnClickListener(this::onOpenClicked);
										imageView.setVisibility(VISIBLE);
										return false;
									}

									private void onOpenClicked(final View view) {
										openImage();
									}
								}
						)
						.into(imageView);
			}
		}
	}

	/**
	 * Update the buttons according to the various internal callbacks.
	 */
	protected void updateButtons() {
		// The add icon is shown and clickable only while onAddClick is set.
		if (this.onAddClick == null) {
			addIcon.setImageResource(0);
			addIcon.setOnClickListener(null);
			addIcon.setVisibility(GONE);
		} else {
			addIcon.setImageResource(R.drawable.ic_add_primary_24dp);
			addIcon.setOnClickListener(this::onAddClicked);
			addIcon.setVisibility(VISIBLE);
		}

		// The action button has three cases. With neither callback set it is hidden. With edit
		// only, it shows a camera icon when the media is present and uploadable. With delete set,
		// it shows a close icon when media is present. Example: right after init (edit set, no
		// media), it is hidden.
		if (this.onEditClick == null && this.onDeleteClick == null) {
			actionButton.setImageResource(0);
			actionButton.setOnClickListener(null);
			actionButton.setVisibility(GONE);
		} else if (this.onEditClick != null && this.onDeleteClick == null) {
			if (media == null || media.isNotUploadable()) {
				actionButton.setImageResource(0);
				actionButton.setOnClickListener(null);
				actionButton.setVisibility(GONE);
			} else {
				actionButton.setImageResource(R.drawable.ic_photo_camera_primary_24dp);
				actionButton.setOnClickListener(this::onEditClicked);
				actionButton.setVisibility(VISIBLE);
			}
		} else if (this.media == null) {
			actionButton.setImageResource(0);
			actionButton.setOnClickListener(null);
			actionButton.setVisibility(GONE);
		} else {
			actionButton.setImageResource(R.drawable.ic_close_primary_24dp);
			actionButton.setOnClickListener(this::onDeleteClicked);
			actionButton.setVisibility(VISIBLE);
		}
	}

	// endregion Methods - protected

	// region Methods - public

	/**
	 * Disable the shared element transition when the image is opened.
	 */
	public void setDisallowTransition(final boolean disallowTransition) {
		this.disallowTransition = disallowTransition;
	}

	/**
	 * A listener to execute when the image is opened.
	 * @param onOpenImage the runnable.
	 */
	public void setOnOpenImage(@Nullable Runnable onOpenImage) {
		this.onOpenImage = onOpenImage;
	}

	/**
	 * A listener for the user has picked a media.
	 * @param pickListener the listener.
	 */
	public void setOnPickListener(@Nullable final OnPickListener pickListener) {
		this.pickListener = pickListener;
	}

	/**
	 * Set the media for the image view.
	 * @param media
	 */
	public void setMedia(@Nullable final Media media) {
		this.media = media;
		// The image is updated before the buttons; both read the new media.
		updateImage();
		updateButtons();
	}

	/**
	 * Also sets the back link on next, so collectImages can walk the chain both ways.
	 */
	public void setNextAutoImageView(@Nullable final AutoImageView next) {
		this.next = next;

		if (next != null) {
			next.previous = this;
		}
	}

	/**
	 * Set the action to execute when the + icon is clicked.
	 * If null, the button won't be visible.
	 * @param onAddClick the action.
	 */
	public void setOnAddClick(@Nullable Runnable onAddClick) {
		this.onAddClick = onAddClick;
		updateButtons();
	}

	/**
	 * Set the action to execute when the x icon is clicked.
	 * If null, the button won't be visible.
	 * @param onDeleteClick the action.
	 */
	public void setOnDeleteClick(@Nullable Runnable onDeleteClick) {
		this.onDeleteClick = onDeleteClick;
		updateButtons();
	}

	/**
	 * Set the action to execute when the edit icon is clicked.
	 * If null, the button won't be visible.
	 * @param onEditClick the action.
	 */
	public void setOnEditClick(@Nullable Runnable onEditClick) {
		this.onEditClick = onEditClick;
		updateButtons();
	}

	public void setPreviousAutoImageView(@Nullable final AutoImageView previous) {
		this.previous = previous;

		if (previous != null) {
			// Mirrors setNextAutoImageView by setting previous.next, keeping the chain walkable
			// from either end.
			previous.next = this;
		}
	}

	public void setTitle(@Nullable String title) {
		this.title = title;
		// The title is also the add icon's content description and the caption passed to
		// ImageActivity by collectImages.
		addIcon.setContentDescription(title);
	}

	@CallSuper
	public void setup(final int requestCode, @Nullable final Fragment fragment) {
		// Must be called before pickMedia or a result arrives, since both compare against this
		// code.
		this.requestCode = requestCode;
		this.fragment = fragment;
	}

	// endregion Method - public

	// region Events

	private void onAddClicked(final View view) {
		// Only wired by updateButtons while onAddClick is non-null.
		onAddClick.run();
	}

	private void onDeleteClicked(final View view) {
		onDeleteClick.run();
	}

	private void onEditClicked(final View view) {
		onEditClick.run();
	}

	private void onImageClick(final View view) {
		shareMedia();
	}

	// endregion Events

	// region Tools

	private static Uri getUriFromIntent(Intent data) throws NullPointerException {
		// Reads data directly, so a null intent throws here; the result handler calls it through
		// NullSafe.getOrNull.
		return data.getData();
	}

	// endregion Tools
}
