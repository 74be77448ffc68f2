/*
 * Runs one photo step of a check on a landscape CameraX screen. It binds a preview and a
 * still-capture use case to the texture view, saves each shot to a temporary cache file and shows
 * it as a thumbnail with retry, comment and validate controls. On validation it copies the shot
 * into an app pictures directory and stores it as a Media entry in the check from checkViewModel,
 * then moves to the next step or to the signature screen. The control overlay is inflated by
 * updateCameraUi, and every button helper looks views up through it, so that method must run
 * first. The camera starts only once permission is granted and the texture view has been laid out,
 * while the lens, flash mode, current image file and comment are fields shared by all the
 * callbacks.
 */
package com.pelriria.android.core.ui.check

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Files
import com.garrelor.android.common.Uniques
import com.garrelor.designsystem.view.Toaster
import com.garrelor.designsystem.view.text.TextChangedListener
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.common.util.concurrent.ListenableFuture
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.isDetailMode
import com.pelriria.android.core.common.isModal
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.databinding.FragmentCheckCameraBinding
import com.pelriria.android.core.ui.Cameras
import java.io.File
import java.util.Date

/**
 * checkViewModel, used throughout, supplies the check data, its saved pictures and the ordered
 * list of camera steps that the step index points into.
 */
class CameraCheckFragment : CheckFragment(R.layout.fragment_check_camera) {

    companion object {
        /**
         * One code per loaded class, shared by every instance, and matched in
         * onRequestPermissionsResult to pick out this screen's camera permission request.
         */
        private val permissionRequestCode = Uniques.nextId()

        /**
         * Exposes the code so other code can recognise or forward results for this request.
         */
        fun getPermissionRequestCode(): Int = permissionRequestCode
    }

    private val binding by viewBinding(FragmentCheckCameraBinding::bind)
    /**
     * The fragment's root view, cast to ConstraintLayout in onViewCreated; the control overlay is
     * inflated into it.
     */
    private lateinit var container: ConstraintLayout
    private lateinit var fragmentView: View
    /**
     * Assigned by updateCameraUi; since it is lateinit, any button helper that runs before that
     * method throws instead of finding a view.
     */
    private lateinit var controls: View
    /**
     * Stays -1 until the texture view's first real layout, so displayListener ignores every
     * display change before then.
     */
    private var displayId: Int = -1
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Replaced in onCameraProviderReady with the back lens, or the front lens when there is no
     * back lens; capture mirrors images only for the front lens.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var imageCapture: ImageCapture? = null
    /**
     * Holds one of the ImageCapture flash constants; rebindCamera cycles it and createImageCapture
     * applies it to each new capture use case.
     */
    private var flashMode = 0
    private lateinit var mToaster: Toaster
    private var cameraManager: CameraManager? = null
    private var flashAvailable: Boolean? = null
    /**
     * Either the temporary camera file or the stored file of a picture already taken for the step;
     * discardPhoto deletes only the former.
     */
    private var mImageFile: File? = null
    /**
     * Comment for the current picture: reset on view creation, restored from a stored picture,
     * updated as the user types, and copied into Media.description on validation.
     */
    private var comment: String? = ""
    /**
     * Working copy of the check's pictures, indexed by step index; it reaches the check only when
     * addPictureToCheck writes it back.
     */
    private var media: MutableList<Media> = mutableListOf()
    private var mCheckStep: CheckCameraStep? = null
    /**
     * Set only when the arguments carry "index"; updateCameraUi then shows that saved picture
     * read-only instead of a capture step.
     */
    private var stepIndex: Int? = null
    /**
     * Lazy so requireContext is not called while the fragment is still being constructed, before
     * it is attached.
     */
    private val displayManagerLazy =
        lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    private val displayManager: DisplayManager get() = displayManagerLazy.value

    /**
     * Keeps the capture use case's target rotation in step with the screen so saved images come
     * out upright after the device turns.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit

        // Returns Unit when the fragment has no view, and only reacts to the display the texture
        // view was laid out on.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraCheckFragment.displayId) {
                Log.debug("CameraCheckFragment", "Rotation changed: ${view.display.rotation}")
                this@CameraCheckFragment.imageCapture?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    private val imageSavedListener = object : ImageCapture.OnImageSavedCallback {
        // A failed save shows a write-failure toast and re-enables the capture and flash buttons
        // that onCaptureClick disabled, leaving the screen in capture mode.
        override fun onError(exception: ImageCaptureException) {
            Log.error(exception)
            activity?.runOnUiThread {
                mToaster.showShortRes(R.string.msg_mem_write_fail)
                setCaptureButtonState(true)
                setFlashButtonState(true)
            }
        }

        // Both callbacks run on the executor passed to takePicture, so the toast and view changes
        // are posted to the UI thread.
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // A successful save switches to validation mode, which loads mImageFile, the file just
            // written, into the thumbnail.
            activity?.runOnUiThread {
                setCaptureButtonState(true)
                setValidationMode(true)
                setFlashButtonState(true)
            }
        }
    }

    /**
     * Builds the analytics bundle sent when a picture is validated. layer_number is the 1-based
     * step, so index 2 gives "3", and a missing step gives the text "null". booking_type is "rent"
     * only when the model holder name is exactly "Rent". comment is "false" only for an empty
     * string, so a null comment reports "true". opening is "smartphone" whenever a virtual key
     * exists.
     */
    fun sendValidationEvent() {
        val lBundle = Bundle()
        lBundle.putString("action_ref", "button")
        lBundle.putString("action_type", "touch")
        lBundle.putString("check_type", checkViewModel.getCheckData().value?.type.toString())
        lBundle.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel")
        lBundle.putString("layer_number", (mCheckStep?.index?.plus(1)).toString())
        lBundle.putString("type", checkViewModel.getCheckData().value?.car?.range)
        lBundle.putString("comment", if (comment?.isEmpty() == true) "false" else "true")
        if (checkViewModel.getVirtualKey() != null) {
            lBundle.putString("opening", "smartphone")
        } else {
            lBundle.putString("opening", "key")
        }
        OldAnalytics.trackEvent("layer_validation", lBundle)
    }

    /**
     * Reads the step and the optional saved-picture index from the arguments; keys that are absent
     * leave both fields null.
     */
    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)

        arguments?.let {
            it.getParcelable<CheckCameraStep>("EXTRA_CHECK_STEP")?.let {
                mCheckStep = it
            }
        }
        arguments?.let {
            if (it.containsKey("index")) {
                // containsKey has been checked, so the default of 0 only applies when the stored
                // value is not an int.
                stepIndex = it.getInt("index", 0)
            }
        }
    }

    /**
     * toMutableList copies the check's pictures, so edits stay local until addPictureToCheck
     * writes them back; with no check data the list starts empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        media = checkViewModel.getCheckData().value?.pictures?.toMutableList()
            ?: emptyList<Media>().toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Locks landscape before inflating so the camera layout is created in its final
        // orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // This view becomes the fragment view that onViewCreated casts to ConstraintLayout and
        // that the binding reads from.
        fragmentView = inflater.inflate(R.layout.fragment_check_camera, container, false)
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Balances the registration in onViewCreated, so each created view leaves exactly one
        // listener behind until it is destroyed.
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Acts only on this screen's request code. An empty result array or any denied permission
     * leaves through handleBack. When all are granted, it builds the overlay and then starts
     * CameraX, the same pair the layout listener runs when permission is already held.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        handleBack()
                        return
                    }
                }

                updateCameraUi()
                // initialization of cameraX camera.
                initCameraProvider()
            } else {
                handleBack()
            }
        }
    }

    /**
     * Wires up display tracking, the toaster, system insets, the current step and the back key,
     * then either builds a camera-less overlay in detail mode or waits for layout before starting
     * the camera.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        // A null handler delivers display callbacks on the calling thread's looper, which here is
        // the main thread.
        displayManager.registerDisplayListener(displayListener, null)
        mToaster = Toaster(requireActivity())
        // Reset on every view creation; updateCameraUi restores it from a stored picture when the
        // step already has one.
        comment = ""
        flashAvailable =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        container = view as ConstraintLayout
        applySystemInsets()
        // Without a step in the arguments, the next step is taken from how many pictures the check
        // already holds: with 3 pictures and 8 steps, the step at index 3 (the fourth) is used.
        // With 8 or more pictures no step is chosen and the guide image is cleared.
        if (mCheckStep == null) {
            val count = checkViewModel.getCheckData().value?.pictures?.size ?: 0
            if (count < checkViewModel.checkCameraStepList.size) {
                mCheckStep = checkViewModel.checkCameraStepList[count]
            }
        }
        if (mCheckStep != null) {
            updateStepHeader()
        } else {
            binding.guideImage.setImageResource(android.R.color.transparent)
        }
        binding.guideImage.visibility = View.VISIBLE

        // Detail mode builds the controls only; the camera provider is never started here, so
        // capture has no use case to act on.
        if (isDetailMode) {
            updateCameraUi()
        } else {
            // Waits for a nonzero texture view size because its display, needed for displayId and
            // for the capture rotation, only exists once it is attached and measured; the listener
            // removes itself so this runs once.
            binding.textureView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.textureView.measuredWidth > 0 && binding.textureView.measuredHeight > 0) {
                        binding.textureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        displayId = binding.textureView.display.displayId
                        // When this returns true, the overlay and camera start immediately;
                        // otherwise onRequestPermissionsResult starts them when the matching
                        // result arrives.
                        if (Cameras.requestCameraPermissionFragment(
                                this@CameraCheckFragment,
                                permissionRequestCode
                            )
                        ) {
                            updateCameraUi()
                            // initialization of cameraX camera.
                            initCameraProvider()
                        }
                        // Tapping the preview closes the comment panel if it is on screen.
                        binding.textureView.setOnClickListener {
                            if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
                                hideCommentPanel()
                            }
                        }
                    }
                }
            })
        }

        // The root must be focusable and focused to receive the hardware back key through the key
        // listener below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Handles back only on ACTION_DOWN so one press acts once. An open comment panel closes
        // first. In modal mode it returns false so the host handles back. Otherwise detail mode
        // goes back through handleBack, and the normal flow finishes the whole activity.
        binding.root.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                Log.info("CameraCheckFragment", "onBack")
                if (controls.findViewById<ConstraintLayout?>(R.id.slideSheetComment)?.visibility == View.VISIBLE) {
                    hideCommentPanel()
                } else if (isModal) {
                    return@setOnKeyListener false
                } else {
                    if (isDetailMode) {
                        handleBack()
                    } else {
                        activity?.finish()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Adds the status bar height to the header's top padding only when the status bar is
     * translucent. When a navigation bar is present, it then removes that bar's height from the
     * header's left padding; for example, a left padding of 48 with a 24-pixel bar becomes 24.
     */
    private fun applySystemInsets() {
        val statusBarHeight = if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            ViewUtils.getStatusBarHeight(requireActivity())
        } else {
            0
        }
        binding.cameraHeader.setPadding(
            binding.cameraHeader.paddingLeft,
            binding.cameraHeader.paddingTop + statusBarHeight,
            binding.cameraHeader.paddingRight,
            binding.cameraHeader.paddingBottom
        )
        ViewUtils.translateByNavigationBar(binding.guideImage, false)
        if (ViewUtils.hasNavigationBarHeight()) {
            binding.cameraHeader.setPadding(
                binding.cameraHeader.paddingLeft - (context?.let {
                    ViewUtils.getNavigationBarHeight(
                        it
                    )
                } ?: 0),
                binding.cameraHeader.paddingTop,
                binding.cameraHeader.paddingRight,
                binding.cameraHeader.paddingBottom
            )
        }
    }

    /**
     * Rebuilds the control overlay for the current step and sets which buttons, thumbnail and
     * comment state are shown.
     */
    @SuppressLint("RestrictedApi")
    private fun updateCameraUi() {
        val prevUi: ConstraintLayout? =
                container.findViewById(R.id.camera_ui_container)
        if (prevUi != null) {
            // Removing the previous overlay keeps repeated calls, such as moving to the next step,
            // from stacking copies of the controls.
            container.removeView(prevUi)
        }
        // View.inflate with a parent attaches the layout and returns that parent, so controls
        // refers to container and lookups search the whole screen.
        controls = View.inflate(requireContext(), R.layout.camera_ui_container, container)
        setCameraPanelVisible(true)
        // With a navigation bar, the comment sheet's right padding grows by the bar's height once
        // the sheet has a real size, so its content clears the bar.
        if (ViewUtils.hasNavigationBarHeight()) {
            val slideSheet =
                    controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)
            slideSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (slideSheet.measuredWidth > 0 && slideSheet.measuredHeight > 0) {
                        slideSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)
                                .setPadding(
                                        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingLeft,
                                        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingTop,
                                        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingRight + ViewUtils.getNavigationBarHeight(
                                                slideSheet.context
                                        ),
                                        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingBottom
                                )
                    }
                }
            })
        }
        // The comment sheet starts hidden; toggleCommentPanel shows it.
        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.visibility = View.GONE
        // Giving the sheet a click listener makes it take taps itself, so they do not fall through
        // to the views behind it.
        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.setOnClickListener {
            onContainerClick(it)
        }

        // Read-only view of a saved picture. The index counts only pictures not tagged "other":
        // with tags [front, other, back], index 1 selects back. Its comment is restored and it
        // loads with both Glide caches off, so a file replaced under the same URI is not shown
        // stale.
        if (stepIndex != null) {
            val media = mutableListOf<Media>()
            this.media.forEach {
                if (it.tags?.contains("other") != true) {
                    media.add(it)
                }
            }
            comment = media[stepIndex!!].description ?: ""
            showPreviewState()
            Glide.with(this)
                .load(
                    media[stepIndex!!].getUri(
                        requireActivity(),
                        media[stepIndex!!].width,
                        media[stepIndex!!].height
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.logo_placeholder)
                .into(binding.thumbnailImage)
        }
        (mCheckStep?.let { step ->
            if (step.index <= media.lastIndex) {
                // Reuse the picture already taken for this step, if any
                mImageFile = media[step.index].fileToUpload
                // A picture that still has a local fileToUpload goes straight to validation
                // showing that file. Otherwise it is loaded from its URI and either offered for
                // validation (modal) or shown read-only.
                if (mImageFile != null) {
                    setValidationMode(true)
                } else {
                    this@CameraCheckFragment.comment =
                        media[step.index].description ?: ""
                    if (isModal) {
                        setValidationMode(true)
                    } else {
                        showPreviewState()
                    }
                    // Load the existing picture into the thumbnail
                    Glide.with(this)
                        .load(
                            media[step.index].getUri(
                                requireActivity(),
                                media[step.index].width,
                                media[step.index].height
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.logo_placeholder)
                        .into(binding.thumbnailImage)
                }
            } else {
                // No picture exists yet for this step, so the screen opens in capture mode.
                setValidationMode(false)
            }
            // Restores the saved comment into the text field and sets the icon; an empty comment
            // turns the indicator off, which also clears the field.
            if (step.index < media.size) {
                this@CameraCheckFragment.comment =
                    media[step.index].description
                controls.findViewById<EditText?>(R.id.edtTextComment)
                    ?.setText(this@CameraCheckFragment.comment)
                setCommentIndicator(!this@CameraCheckFragment.comment.isNullOrEmpty())
            }
        })

        // Each button gets a long-click toast naming its action and a click handler.
        controls.findViewById<ImageButton>(R.id.camera_capture_button).setOnLongClickListener {
            onCaptureLongClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener {
            onCaptureClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_flash_button).setOnLongClickListener {
            onFlashLongClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_flash_button).setOnClickListener {
            onFlashClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_retry_button).setOnLongClickListener {
            onRetryLongClick(
                it
            )
        }
        controls.findViewById<ImageButton>(R.id.camera_retry_button).setOnClickListener {
            onRetryClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_comment_button).setOnLongClickListener {
            onCommentLongClick(
                it
            )
        }
        controls.findViewById<ImageButton>(R.id.camera_comment_button).setOnClickListener {
            onCommentClick(it)
        }
        controls.findViewById<ImageButton>(R.id.camera_validate_button).setOnLongClickListener {
            onValidateLongClick(
                it
            )
        }
        controls.findViewById<ImageButton>(R.id.camera_validate_button).setOnClickListener {
            onValidateClick(it)
        }
    }

    /**
     * Returning true marks the long click as consumed, so the normal click does not also fire.
     */
    private fun onCaptureLongClick(view: View): Boolean {
        mToaster.showShortRes(R.string.action_take_photo)
        return true
    }

    /**
     * Does nothing until bindCameraUseCases has created a capture use case. Each shot goes to the
     * same cache file, so a new capture overwrites the previous temporary one.
     */
    private fun onCaptureClick(view: View) {
        val imageCapture = imageCapture ?: return
        val photoFile = getCameraFile()
        mImageFile = photoFile

        // Mirroring is stored as output metadata, only for the front lens.
        val metadata: ImageCapture.Metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(
                outputOptions, AppExecutors.getInstance().getSingleThreadExecutor(), imageSavedListener
        )

        // Capture and flash stay disabled until imageSavedListener reports success or failure,
        // which blocks a second shot or a flash rebind mid-save.
        setCaptureButtonState(false)
        setFlashButtonState(false)
    }

    /**
     * Disabled buttons are also dimmed to 40% opacity so their state shows; enabling restores full
     * opacity.
     */
    private fun setCaptureButtonState(enabled: Boolean) {
        if (enabled) {
            controls.findViewById<View>(R.id.camera_capture_button).enable()
            controls.findViewById<ImageButton>(R.id.camera_capture_button).alpha = 1f
        } else {
            controls.findViewById<View>(R.id.camera_capture_button).disable()
            controls.findViewById<ImageButton>(R.id.camera_capture_button).alpha = 0.4f
        }
    }

    private fun setFlashButtonState(enabled: Boolean) {
        if (enabled) {
            controls.findViewById<View>(R.id.camera_flash_button).enable()
            controls.findViewById<ImageButton>(R.id.camera_flash_button).alpha = 1f
        } else {
            controls.findViewById<View>(R.id.camera_flash_button).disable()
            controls.findViewById<ImageButton>(R.id.camera_flash_button).alpha = 0.4f
        }
    }

    private fun onFlashLongClick(view: View): Boolean {
        mToaster.showShortRes(R.string.action_change_flash)
        return true
    }

    /**
     * Builds a capture use case tuned for low latency, aiming at 1280x720 and the current screen
     * rotation. It also stores the instance in imageCapture, so onCaptureClick and the rotation
     * listener always use the newest one.
     */
    private fun createImageCapture(imageCaptureFlashMode: Int): ImageCapture {
        return ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(binding.textureView.display.rotation)
            .setTargetResolution(Size(1280, 720))
            .setFlashMode(imageCaptureFlashMode)
            .build().also {
                imageCapture = it
            }
    }

    /**
     * Each click moves to the next flash mode, rebuilds the capture use case and updates the icon.
     */
    private fun onFlashClick(view: View) {
        rebindCamera(false)
    }

    /**
     * Showing the panel lets ViewUtils offset it by the navigation bar; hiding it only resets the
     * offset when such a bar exists.
     */
    private fun setCameraPanelVisible(pVisible: Boolean) {
        if (pVisible) {
            ViewUtils.translateByNavigationBar(controls.findViewById(R.id.cameracontainer), false)
        } else if (ViewUtils.hasNavigationBarHeight()) {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer)
                    .translationX = 0f
        }
    }

    /**
     * Reports false until the provider is ready.
     */
    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    /**
     * Binds the preview and capture use cases for the current lens and flash mode. It throws if
     * the provider is not ready. Every use case is unbound before binding to this fragment's
     * lifecycle. A binding failure is only logged, leaving camera unchanged and the preview
     * without a surface.
     */
    private fun bindCameraUseCases() {
        val metrics = DisplayMetrics().also { binding.textureView.display.getRealMetrics(it) }
        Log.debug(
            "CameraCheckFragment",
            "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}"
        )

        val rotation = binding.textureView.display.rotation

        val cameraProvider =
            this.cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Preview
        preview = Preview.Builder()
            .setTargetResolution(Size(1280, 720))
            // Set initial target rotation
            .setTargetRotation(rotation)
            .build()

        createImageCapture(flashMode)
        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.textureView.surfaceProvider)
        } catch (exc: Exception) {
            Log.error("CameraCheckFragment", "Use case binding failed", exc)
        }
    }

    /**
     * Unbinds only the capture use case and keeps the preview bound. When isInit is false it
     * cycles the flash mode OFF to AUTO to ON to OFF, and any other value goes to AUTO; for
     * example, ON becomes OFF with the ic_flashoff icon. isInit true keeps the mode and only
     * redraws the icon, which a freshly inflated overlay needs. A new capture use case is then
     * bound.
     */
    private fun rebindCamera(isInit: Boolean) {
        // Must unbind the use-cases before rebinding them
        imageCapture?.let { cameraProvider?.unbind(it) }

        if (!isInit) {
            // Cycle to the next flash mode
            val flashMode = imageCapture?.flashMode
            // The mode is read from the live capture use case, not the field, and is null when no
            // use case exists yet.
            if (flashMode != null && flashMode == ImageCapture.FLASH_MODE_OFF) {
                this.flashMode = ImageCapture.FLASH_MODE_AUTO
            } else if (flashMode != null && flashMode == ImageCapture.FLASH_MODE_ON) {
                this.flashMode = ImageCapture.FLASH_MODE_OFF
            } else if (flashMode != null && flashMode == ImageCapture.FLASH_MODE_AUTO) {
                this.flashMode = ImageCapture.FLASH_MODE_ON
            } else {
                this.flashMode = ImageCapture.FLASH_MODE_AUTO
            }
        }

        when (this.flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> controls.findViewById<ImageButton>(R.id.camera_flash_button)
                    ?.setImageResource(R.drawable.ic_flashauto)
            ImageCapture.FLASH_MODE_ON -> controls.findViewById<ImageButton>(R.id.camera_flash_button)
                    ?.setImageResource(R.drawable.ic_flash)
            ImageCapture.FLASH_MODE_OFF -> controls.findViewById<ImageButton>(R.id.camera_flash_button)
                    ?.setImageResource(R.drawable.ic_flashoff)
        }

        // Rebind the camera with the updated flash mode
        cameraProvider?.bindToLifecycle(
            this,
            CameraSelector.Builder().requireLensFacing(lensFacing).build(),
            preview,
            createImageCapture(flashMode)
        )
    }

    /**
     * A fixed name in the cache directory; discardPhoto compares against it to tell the temporary
     * shot from a stored picture's file.
     */
    private fun getCameraFile(): File = File(activity?.cacheDir, "camera.jpeg")

    /**
     * Shows an existing picture read-only. Capture, flash, guide, validate and retry controls are
     * hidden. The comment button appears only when a comment exists (a null comment counts as
     * present), with the text field disabled so it can be read but not edited. The close button
     * leaves via handleBack.
     */
    private fun showPreviewState() {
        controls.findViewById<ImageButton>(R.id.camera_capture_button)?.visibility =
                View.GONE
        controls.findViewById<ImageButton>(R.id.camera_flash_button)?.visibility =
                View.GONE
        binding.guideImage.visibility = View.GONE
        if (comment?.isEmpty() != true) {
            controls.findViewById<ImageButton>(R.id.camera_comment_button)?.visibility =
                    View.VISIBLE
            controls.findViewById<EditText>(R.id.edtTextComment)?.disable()
            setCommentIndicator(true)
        } else {
            controls.findViewById<ImageButton>(R.id.camera_comment_button)?.visibility =
                    View.GONE
        }
        controls.findViewById<ImageButton>(R.id.camera_validate_button)?.visibility =
                View.GONE
        controls.findViewById<ImageButton>(R.id.camera_retry_button)?.visibility =
                View.GONE
        binding.thumbnailImage.visibility = View.VISIBLE
        binding.cameraTitle.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * Switches between capture mode (false) and validation mode (true), where the thumbnail of
     * mImageFile appears with comment, validate and retry buttons. Both branches need mCheckStep
     * set for the title: step index 2 of 8 formats 3 and 8. Leaving validation discards the photo.
     * The comment panel is always closed.
     */
    private fun setValidationMode(enabled: Boolean) {
        controls.findViewById<ImageButton>(R.id.camera_capture_button)?.visibility =
                if(!enabled) { View.VISIBLE } else { View.GONE }
        controls.findViewById<ImageButton>(R.id.camera_flash_button)?.visibility =
                if(!enabled) { View.VISIBLE } else { View.GONE }
        binding.guideImage.visibility = if(!enabled) { View.VISIBLE } else { View.GONE }

        controls.findViewById<ImageButton>(R.id.camera_comment_button)?.visibility =
                if(enabled) { View.VISIBLE } else { View.GONE }
        controls.findViewById<ImageButton>(R.id.camera_validate_button)?.visibility =
                if(enabled) { View.VISIBLE } else { View.GONE }
        controls.findViewById<ImageButton>(R.id.camera_retry_button)?.visibility =
                if(enabled) { View.VISIBLE } else { View.GONE }
        binding.thumbnailImage.visibility = if(enabled) { View.VISIBLE } else { View.GONE }
        if (enabled) {
            Glide.with(this)
                    .load(mImageFile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.thumbnailImage)
            binding.cameraTitle.text = String.format(getString(R.string.edl_title_validation), mCheckStep!!.index+1, checkViewModel.checkCameraStepList.size)
        } else {
            discardPhoto()
            binding.cameraTitle.text = String.format(getString(mCheckStep!!.resTitle), mCheckStep!!.index+1, checkViewModel.checkCameraStepList.size)
        }

        hideCommentPanel()
    }

    /**
     * Closes the panel if it is shown. Otherwise it makes the panel visible, fades and slides it
     * in over 300 ms, then, once it has a size, shifts the title left by the panel's width so the
     * two do not overlap.
     */
    private fun toggleCommentPanel() {
        if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
            hideCommentPanel()
        } else {
            controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).visibility = View.VISIBLE

            controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(300)
                .setListener(null)

            val slideSheet =
                controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)
            slideSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (slideSheet.measuredWidth > 0 && slideSheet.measuredHeight > 0) {
                        slideSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        Log.info(
                            "CameraCheckFragment",
                            "AFTER measured : ${controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).width.toFloat()}"
                        )
                        binding.cameraTitle.animate()
                            .translationX(-controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).width.toFloat())
                    }
                }
            })
            // The camera button panel is reset while the comment panel is open.
            setCameraPanelVisible(false)
        }
        // Track the comment as it is typed
        controls.findViewById<EditText>(R.id.edtTextComment)
            .addTextChangedListener(object : TextChangedListener() {
                override fun onTextChanged(pText: String) {
                    this@CameraCheckFragment.comment = pText
                    if (pText.isNotEmpty()) {
                        setCommentIndicator(true)
                    } else {
                        setCommentIndicator(false)
                    }
                }
            })
    }

    /**
     * The icon shows whether a comment exists; turning it off also clears the text field.
     */
    private fun setCommentIndicator(on: Boolean) {
        controls.findViewById<ImageView>(R.id.camera_comment_button)?.setImageResource(
            if (on) R.drawable.ic_commentdone else R.drawable.ic_comment
        )
        if (!on) {
            controls.findViewById<EditText>(R.id.edtTextComment)?.text?.clear()
        }
    }

    /**
     * Copies the shot into an "edl" folder under the app's external pictures directory, creating
     * it when needed, using a timestamped name with a .jpg suffix. Any exception, including having
     * no external storage, is logged and returns null.
     */
    private fun copyToEdlDirectory(context: Context, file: File): File? {
        return try {
            val filename = Files.newTimestampedName()
            val edlDirectory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "edl")
            if (!edlDirectory.exists()) {
                edlDirectory.mkdirs()
            }
            File.createTempFile(filename, ".jpg", edlDirectory).also {
                Files.copy(file, it)
            }
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    /**
     * Stores the validated picture for the current step. remoteId joins the check's remote id and
     * the step index, so check 42 at index 2 gives "42/2". The creation and modification dates
     * come from the copy's modification time. The tag is the step's tag, and the same copy is both
     * the file to upload and the file to delete. If the copy fails, nothing is stored.
     */
    fun addPictureToCheck(pTempPhoto: File) {
        // Copy the temporary media to a dedicated edl directory,
        // this file will be uploaded then deleted
        val lEdlPhotoCopy = copyToEdlDirectory(requireActivity(), pTempPhoto)
        if (lEdlPhotoCopy != null) {
            val lMedia = Media(null)
            lMedia.remoteId = "${checkViewModel.getCheckData().value?.remoteId}/${mCheckStep!!.index}"
            lMedia.created = Date(lEdlPhotoCopy.lastModified())
            lMedia.modified = Date(lEdlPhotoCopy.lastModified())
            lMedia.type = "jpeg"
            lMedia.extension = "jpeg"
            lMedia.width = null
            lMedia.height = null
            lMedia.tags = listOf(mCheckStep!!.mTag)
            lMedia.description = comment
            lMedia.latitude = null
            lMedia.longitude = null
            lMedia.fileToUpload = lEdlPhotoCopy
            lMedia.isFileLinked = false
            lMedia.isSkip = false
            lMedia.fileToDelete = lEdlPhotoCopy

            // An index past the end appends at the next position; otherwise the picture at that
            // step is replaced. With 3 pictures, index 3 becomes the fourth entry and index 1
            // replaces the second.
            if (mCheckStep!!.index > media.lastIndex) {
                media.add(lMedia)
            } else {
                media[mCheckStep!!.index] = lMedia
            }

            // Save the updated pictures list in the check
            checkViewModel.getCheckData().value?.pictures = media
            checkViewModel.saveCheck()
        }

    }

    /**
     * Discard current media by reset thumbnail and media itself.
     */
    private fun discardPhoto() {

        // The comment and its indicator are reset even when there is no photo to discard.
        comment = ""
        setCommentIndicator(false)

        if (mImageFile != null) {
            // Clear the thumbnail
            Glide.with(this@CameraCheckFragment).clear(binding.thumbnailImage)
            binding.thumbnailImage.setImageDrawable(null)
            // Only the camera's temporary photo is deleted: a stored picture's file stays with the
            // media that names it.
            if (mImageFile == getCameraFile() && mImageFile!!.exists()) {
                mImageFile!!.delete()
                mImageFile = null
            }
        }

    }

    /**
     * Obtains the provider asynchronously; the listener runs on the main executor, so binding
     * happens on the UI thread.
     */
    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            Runnable { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(
                requireContext()
            )
        )
    }

    /**
     * The future has already completed when this runs, so get() returns without waiting. The back
     * lens is preferred; with neither lens available it throws.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // CameraProvider
        cameraProvider = cameraProviderFuture.get()
        // Select lensFacing depending on the available cameras
        lensFacing = when {
            hasBackCamera() -> CameraSelector.LENS_FACING_BACK
            hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
            else -> throw IllegalStateException("Back and front camera are unavailable")
        }

        bindCameraUseCases()
    }

    private fun onRetryLongClick(view: View): Boolean {
        mToaster.showShortRes(R.string.action_retake_photo)
        return true
    }

    /**
     * setValidationMode(false) already discards the photo. The later discardPhoto call then finds
     * no temporary file if it was deleted, and still resets the comment.
     */
    private fun onRetryClick(view: View) {
        setValidationMode(false)
        setCaptureButtonState(true)
        discardPhoto()
    }

    private fun onCommentLongClick(view: View): Boolean {
        mToaster.showShortRes(R.string.action_add_comment)
        return true
    }

    private fun onCommentClick(view: View) {
        toggleCommentPanel()
    }

    private fun onValidateLongClick(view: View): Boolean {
        mToaster.showShortRes(R.string.action_save_photo)
        return true
    }

    /**
     * Sends analytics, stores the photo if one exists, and discards the temporary file. Modal
     * screens then go back. Otherwise the last step opens the signature screen, for example index
     * 7 of 8 steps. Any earlier step moves to the next index, rebuilds the header and overlay, and
     * rebinds the camera keeping the flash mode so its icon appears on the new overlay.
     */
    private fun onValidateClick(view: View) {
        sendValidationEvent()
        // Copy photo to edl directory and update current check with new pictures list
        mImageFile?.let {
            addPictureToCheck(it)
        }
        // Discard the temporary photo
        discardPhoto()

        if (isModal) {
            handleBack()
        } else {
            if (mCheckStep != null && mCheckStep!!.index == checkViewModel.checkCameraStepList.size - 1) {
                findNavController().navigate(R.id.signatureFragment)
            } else {
                mCheckStep = checkViewModel.checkCameraStepList[mCheckStep!!.index + 1]
                updateStepHeader()
                updateCameraUi()
                rebindCamera(true)
            }
        }
    }

    /**
     * Tints the step's guide drawable white, uses the step tag as its content description, and
     * sets the title with the 1-based step and the step count, so index 0 of 8 formats 1 and 8.
     */
    private fun updateStepHeader() {
        val lDrawable = Views.getDrawableWithColorRes(requireActivity(),
            mCheckStep!!.resDrawable, android.R.color.white
        )
        binding.guideImage.setImageDrawable(lDrawable)
        binding.guideImage.contentDescription = mCheckStep!!.mTag

        binding.cameraTitle.text = String.format(
            getString(mCheckStep!!.resTitle),
            mCheckStep!!.index + 1, checkViewModel.checkCameraStepList.size
        )
    }

    /**
     * Only an on-screen panel moves the camera panel back. The sheet then slides by its height and
     * fades over 300 ms, becoming GONE when the animation ends, and the title slides back to its
     * resting place.
     */
    fun hideCommentPanel() {
        if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
            animateCameraPanel()
        }

        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).animate()
            .translationX((controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height).toFloat())
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.visibility =
                            View.GONE
                }
            })
        binding.cameraTitle.animate()
            .translationX(0f)
    }

    /**
     * With a navigation bar, the camera panel slides by the sheet height minus the bar height,
     * then ViewUtils reapplies the bar offset when the animation ends. Without one, it slides by
     * the sheet height and then snaps back to zero.
     */
    fun animateCameraPanel() {
        if (ViewUtils.hasNavigationBarHeight()) {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer).animate()
                .translationX((controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height - (context?.let {
                    ViewUtils.getNavigationBarHeight(
                        it
                    )
                } ?: 0)).toFloat())
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setCameraPanelVisible(true)
                    }
                })
        } else {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer).animate()
                .translationX((controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height).toFloat())
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        controls.findViewById<ConstraintLayout>(R.id.cameracontainer)
                            .translationX = 0f
                    }
                })
        }
    }

    /**
     * Only logs; the listener exists so the comment sheet consumes taps on itself.
     */
    private fun onContainerClick(view: View) {
        Log.verbose("CameraCheckFragment", "onclick")
    }

    /**
     * The close button appears only in the read-only preview state and goes back through
     * handleBack.
     */
    private fun onCloseClick(view: View) {
        handleBack()
    }
}
