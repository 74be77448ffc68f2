/*
 * Runs a fixed sequence of camera steps, taking one photo per step with CameraX, letting the user
 * review it and add a comment, and storing it as Media in the view model's check. onAttach reads
 * the step arguments and onCreate copies the check's pictures. onViewCreated waits for layout and
 * the camera permission, then updateCameraUi inflates the control overlay and initCameraProvider
 * binds Preview and ImageCapture. A capture writes one cache file on the disk IO executor, and its
 * callback posts the button changes back to the UI thread. Validating copies that file into
 * external storage, saves the check, and then advances to the next step or leaves the screen. Most
 * helpers look up buttons through controls, so updateCameraUi must have run before any of them is
 * called.
 */
package com.pelriria.android.core.check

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
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageButton
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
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
import com.pelriria.android.basic.Files
import com.pelriria.android.basic.Uniques
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Cameras
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.Views
import com.pelriria.android.core.common.TextChangedListener
import com.pelriria.android.core.common.Toaster
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.isEditMode
import com.pelriria.android.core.common.isReviewMode
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.databinding.FragmentCheckCameraBinding
import com.pelriria.android.core.view.ViewUtils
import java.io.File
import java.util.Date

class CameraCheckFragment : CheckFragment(R.layout.fragment_check_camera) {
    companion object {
        /**
         * Taken once from Uniques.nextId() when the companion is initialised and shared by every
         * instance; onRequestPermissionsResult compares against it to recognise its own camera
         * permission request.
         */
        val requestCode = Uniques.nextId()
    }

    // region References

    private lateinit var rootView: View
    /**
     * View.inflate with a non-null root attaches the layout to that root and returns the root, so
     * this refers to the same view as container. findViewById on it therefore searches the whole
     * fragment layout, including the inflated camera_ui_container. It is lateinit and set only in
     * updateCameraUi, so every button helper throws if called before that.
     */
    private lateinit var controls: View
    private lateinit var toaster: Toaster
    private lateinit var container: ConstraintLayout
    /**
     * Replaced on every createImageCapture call; rebindCamera unbinds the current instance before
     * building its successor.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Stays -1 until the preview view has been measured, so displayListener ignores every display
     * change that happens before then.
     */
    private var displayId: Int = -1
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var hasFlash: Boolean? = null
    private var cameraManager: CameraManager? = null

    /**
     * Replaced in initCameraProvider by the first available lens. A front lens also makes each
     * capture's metadata request a horizontal mirror.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Mirrors the comment field's text and becomes the Media description in addPhoto. It is reset
     * to "" by resetCapture and can become null when a stored picture has no description.
     */
    private var comment: String? = ""

    /**
     * Non-null only when the arguments carry an "index" key. updateCameraUi then shows the picture
     * at that position, counted among the pictures not tagged "other", in read-only mode.
     */
    private var stepIndex: Int? = null

    /**
     * Working copy whose positions line up with step indexes; addPhoto writes the whole list back
     * to viewModel.check.pictures.
     */
    private var pictures: MutableList<Media> = mutableListOf()

    // endregion References

    // region Properties

    private val binding by fragmentViewBinding(FragmentCheckCameraBinding::bind)

    /**
     * Comes from the "EXTRA_CHECK_STEP" argument, or from onViewCreated as the first step without
     * a picture. Much of the capture flow dereferences it with !!, so those paths need it
     * non-null.
     */
    private var checkStep: CheckCameraStep? = null
    /**
     * Cycled by the flash button through rebindCamera. rebindCamera(true) leaves it alone, so the
     * chosen mode carries over when moving to the next step.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_AUTO
    /**
     * Points either to the temporary camera file from createPhotoFile or to a stored picture's
     * fileToUpload. resetCapture deletes only the first kind.
     */
    private var imageFile: File? = null
    /**
     * Lazy so that requireContext is first called when the manager is used, after the fragment is
     * attached.
     */
    private val displayManagerLazy = lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) { /* Do nothing yet */ }
        override fun onDisplayRemoved(displayId: Int) { /* Do nothing yet */ }
        // Keeps new captures oriented to the display's current rotation; the preview's own
        // rotation is not updated here.
        override fun onDisplayChanged(displayId: Int) {
            // After onDestroyView there is no view to read the rotation from, so the change is
            // dropped.
            val view = view ?: return
            if (displayId == this@CameraCheckFragment.displayId) {
                Log.d("CameraCheckFragment", "Rotation changed: ${view.display.rotation}")
                imageCapture?.targetRotation = view.display.rotation
            }
        }
    }

    // endregion Properties

    // region Callbacks

    private val imageSavedListener = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // takePicture delivers this callback on the disk IO executor, so the UI work is
            // posted. If the fragment has no activity, the work is skipped.
            lifecycleActivity?.runOnUiThread {
                setCaptureButtonEnabled(true)
                // Switches to review mode, which loads imageFile and shows the validate, retry and
                // comment buttons.
                updatePictureState(true)
                setFlashButtonEnabled(true)
            }
        }
        override fun onError(exception: ImageCaptureException) {
            // The capture state is left unchanged, so re-enabling the buttons lets the user try
            // again from the same step.
            Logs.recordException(exception)
            // Also on the disk IO executor: the toast and the buttons go to the UI thread.
            lifecycleActivity?.runOnUiThread {
                toaster.showShort(R.string.msg_mem_write_fail)
                setCaptureButtonEnabled(true)
                setFlashButtonEnabled(true)
            }
        }
    }

    // endregion Callbacks

    // region Private UI management

    private fun getDisplayManager(): DisplayManager = displayManagerLazy.value

    /**
     * The target rotation is read from binding.g's display, so binding.g must be attached to a
     * window when this runs. The new instance is stored in imageCapture as well as returned.
     */
    private fun createImageCapture(flashMode: Int): ImageCapture {
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(binding.g.display.rotation)
            .setTargetResolution(Size(1280, 720))
            .setFlashMode(flashMode)
            .build()

        return imageCapture!!
    }

    private fun createPhotoFile() : File {
        // The name never changes, so each capture overwrites the previous temporary photo.
        // resetCapture finds that file again by comparing paths with a fresh File built here.
        return File(lifecycleActivity?.cacheDir, "camera.jpeg")
    }

    private fun updateStepUi() {
        // The step's drawable is tinted white, and the step tag doubles as its content
        // description.
        val drawable = Views.getColorResTintedDrawable(requireActivity(), checkStep!!.resDrawable, android.R.color.white)
        binding.e.setImageDrawable(drawable)
        binding.e.contentDescription = checkStep!!.mTag

        val title = getString(checkStep!!.resTitle)
        // The title resource needs two integer placeholders, filled with the 1-based step number
        // and the total. For example, index 2 of 5 camera steps gives 3 and 5.
        binding.d.text = String.format(title, checkStep!!.index + 1, viewModel.cameraSteps.size)
    }

    /**
     * Flips between capture mode (false) and review mode (true). true hides capture, flash and
     * binding.e and shows comment, validate, retry and binding.f. false shows the opposite set and
     * runs resetCapture, which clears the comment and deletes the temporary photo. Both paths end
     * by hiding the comment sheet.
     */
    private fun updatePictureState(isPictureTaken: Boolean) {
        binding.apply {
            controls.findViewById<ImageButton>(R.id.camera_capture_button)?.setVisibility(if (isPictureTaken) View.GONE else View.VISIBLE)
            controls.findViewById<ImageButton>(R.id.camera_flash_button)?.setVisibility(if (isPictureTaken) View.GONE else View.VISIBLE)
            e.visibility = if(isPictureTaken) View.GONE else View.VISIBLE
            controls.findViewById<ImageButton>(R.id.camera_comment_button)?.setVisibility(if (isPictureTaken) View.VISIBLE else View.GONE)
            controls.findViewById<ImageButton>(R.id.camera_validate_button)?.setVisibility(if (isPictureTaken) View.VISIBLE else View.GONE)
            controls.findViewById<ImageButton>(R.id.camera_retry_button)?.setVisibility(if (isPictureTaken) View.VISIBLE else View.GONE)
            f.visibility = if(isPictureTaken) View.VISIBLE else View.GONE
            if (isPictureTaken) {
                // The memory cache is skipped because every capture reuses the same path, and a
                // cached bitmap would show the earlier photo.
                Glide.with(this@CameraCheckFragment)
                    .load(imageFile)
                    .diskCacheStrategy(DiskCacheStrategy.b)
                    .skipMemoryCache(true)
                    .into(f)
            } else {
                resetCapture()
            }
            if (isPictureTaken) {
                // In review mode the header switches to the validation title while keeping the
                // same step counter.
                d.text = String.format(getString(R.string.edl_title_validation), checkStep!!.index + 1, viewModel.cameraSteps.size)
            }
            else {
                d.text = String.format(getString(checkStep!!.resTitle), checkStep!!.index + 1, viewModel.cameraSteps.size)
            }
        }

        hideCommentSheet()

    }

    @SuppressLint("RestrictedApi")
    private fun updateCameraUi() {
        // Removing the previous overlay first stops repeated calls from stacking control layers;
        // such calls come when advancing a step or after the permission result.
        container.findViewById<ConstraintLayout>(R.id.camera_ui_container)?.let { container.removeView(it) }
        controls = View.inflate(requireContext(), R.layout.camera_ui_container, container)
        setPreviewTranslation(true)
        // The right padding of the comment sheet can only be extended once the sheet has been
        // measured. The listener removes itself on the first measured pass, so the navigation bar
        // height is added once per inflation.
        if (ViewUtils.hasNavigationBarInset()) {
            val crl = controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)
            crl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (crl.measuredWidth > 0 && crl.measuredHeight > 0) {
                        crl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        crl.setPadding(controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingLeft, controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingTop, controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingRight + ViewUtils.getNavigationBarHeight(crl.context), controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).paddingBottom)

                    }
                }
            })
        }
        // Every new overlay starts with the comment sheet hidden; toggleCommentSheet is the only
        // place that shows it.
        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.setVisibility(View.GONE)
        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.setOnClickListener { Log.v("CameraCheckFragment", "onclick") }

        if (stepIndex != null) {
            val index = stepIndex!!
            // Pictures whose tags are null are kept. stepIndex counts within this filtered list
            // rather than within pictures, and an index past its end throws.
            val pictures = this.pictures.filter { it.tags?.contains("other") != true}
            this.comment = pictures[index].description ?: ""
            prepareCommentMode()
            Glide.with(this@CameraCheckFragment)
                .load(pictures[index].getUri(requireActivity(), pictures[index].width, pictures[index].height))
                .diskCacheStrategy(DiskCacheStrategy.b)
                .skipMemoryCache(true)
                .placeholder(R.drawable.logo_placeholder)
                .into(binding.f)
        }

        // When a picture already exists at this step's index, the screen shows it instead of the
        // live capture state.
        this@CameraCheckFragment.checkStep?.let {
            if (it.index <= this@CameraCheckFragment.pictures.lastIndex) {
                // A stored picture that still carries a fileToUpload is treated like a fresh
                // capture and shown from that file. Otherwise it is loaded from the media's URI.
                imageFile = this@CameraCheckFragment.pictures[it.index].fileToUpload
                if (imageFile == null) {
                    comment = pictures[it.index].description ?: ""
                    // Edit mode offers validate and retry on the stored picture; any other mode
                    // shows it read-only.
                    if (isEditMode(this@CameraCheckFragment)) {
                        updatePictureState(true)
                    } else {
                        prepareCommentMode()
                    }
                    Glide.with(this@CameraCheckFragment)
                        .load(pictures[it.index].getUri(requireActivity(), pictures[it.index].width, pictures[it.index].height))
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.logo_placeholder)
                        .into(binding.f)
                } else {
                    updatePictureState(true)
                }
            } else {
                // There is no picture yet for this step, so the screen starts in capture mode.
                updatePictureState(false)
            }
            if (it.index < pictures.size) {
                // Refills the comment field and its icon from the stored description; a null or
                // empty description leaves the plain icon and an empty field.
                comment = pictures[it.index].description
                controls.findViewById<EditText>(R.id.edtTextComment)?.setText(this@CameraCheckFragment.comment)
                setCommentIcon(!comment.isNullOrEmpty())
            }
        }

        controls.findViewById<ImageButton>(R.id.camera_capture_button).setOnLongClickListener {
            toaster.showShort(R.string.action_take_photo)
            return@setOnLongClickListener true
        }

        // Does nothing until a camera is bound. Both buttons stay disabled until
        // imageSavedListener reports success or failure, which stops a second capture while the
        // file is being written.
        controls.findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener { _ ->

            imageCapture?.let {
                imageFile = createPhotoFile()
                val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT }

                val outputOptions = ImageCapture.OutputFileOptions
                    .Builder(imageFile!!)
                    .setMetadata(metadata)
                    .build()
                it.takePicture(outputOptions, AppExecutors.getInstance().diskIO(), imageSavedListener)
                setCaptureButtonEnabled(false)
                setFlashButtonEnabled(false)
            }
        }

        controls.findViewById<ImageButton>(R.id.camera_flash_button).setOnLongClickListener {
            toaster.showShort(R.string.action_change_flash)
            return@setOnLongClickListener true
        }

        // A tap advances the flash mode one step and rebinds with a new ImageCapture that uses it.
        controls.findViewById<ImageButton>(R.id.camera_flash_button).setOnClickListener { _ ->
            rebindCamera()
        }

        controls.findViewById<ImageButton>(R.id.camera_retry_button).setOnLongClickListener {
            toaster.showShort(R.string.action_retake_photo)
            return@setOnLongClickListener true
        }

        // Returns to capture mode. updatePictureState(false) already deletes the temporary photo
        // and clears the comment.
        controls.findViewById<ImageButton>(R.id.camera_retry_button).setOnClickListener { _ ->
            updatePictureState(false)
            setCaptureButtonEnabled(true)
            resetCapture()
        }

        controls.findViewById<ImageButton>(R.id.camera_comment_button).setOnLongClickListener {
            toaster.showShort(R.string.action_add_comment)
            return@setOnLongClickListener true
        }

        controls.findViewById<ImageButton>(R.id.camera_comment_button).setOnClickListener { _ ->
            toggleCommentSheet()
        }

        controls.findViewById<ImageButton>(R.id.camera_validate_button).setOnLongClickListener {
            toaster.showShort(R.string.action_save_photo)
            return@setOnLongClickListener true
        }

        // Validation stores the photo, then picks the next screen. Edit mode goes back. Any step
        // but the last moves on: with 5 steps, index 3 moves to index 4, while index 4 equals size
        // - 1 and navigates to the signature screen.
        controls.findViewById<ImageButton>(R.id.camera_validate_button).setOnClickListener { _ ->
            logLayerValidation()
            imageFile?.let {
                addPhoto(it)
            }

            // addPhoto has already copied the temporary file into storage, so deleting it here
            // loses nothing.
            resetCapture()

            if (isEditMode(this@CameraCheckFragment)) {
                onBackPressedCustom()
            } else if (checkStep?.index != viewModel.cameraSteps.size -1) {
                checkStep = viewModel.cameraSteps[checkStep!!.index + 1]
                updateStepUi()
                updateCameraUi()
                // isInit keeps the current flash mode and only redraws its icon before rebinding.
                rebindCamera(true)
            } else {
                findNavController().navigate(R.id.signatureFragment)
            }
        }
    }

    /**
     * Copies the temporary photo into persistent storage and records it as Media. The id is the
     * check's remoteId, a slash and the step index, so step 2 gives remoteId + "/2". Both dates
     * come from the copy's lastModified, the step tag is the only tag and the current comment is
     * the description. If the copy fails, nothing is saved.
     */
    fun addPhoto(pTempPhoto: File) {
        // Convert file
        val file = createImageFile(requireActivity(), pTempPhoto)
        file?.let {
            // Create media
            val media = Media(
                viewModel.check.remoteId + "/" + checkStep!!.index,
                Date(file.lastModified()),
                Date(file.lastModified()),
                null,
                Media.Extension.JPEG.value,
                Media.Extension.JPEG,
                null,
                null,
                listOf(checkStep!!.mTag),
                comment,
                null,
                null,
                viewModel.check.remoteId,
                file,
                null,
                false,
                null,
                file
            )

            // A step with no slot yet is appended. Otherwise its slot is overwritten, so retaking
            // a photo replaces that step's earlier media.
            if (checkStep!!.index > pictures.lastIndex) {
                pictures.add(media)
            } else {
                pictures[checkStep!!.index] = media
            }
            viewModel.check.pictures = pictures
            // The whole list is written back before saving, so the view model holds this
            // fragment's copy from now on.
            viewModel.saveCheck()
        }
    }

    private fun setCaptureButtonEnabled(enable: Boolean) {
        if (enable) {
            // Disabled buttons are also dimmed to 0.4 alpha, so their state shows even without any
            // selector drawable.
            controls.findViewById<ImageButton>(R.id.camera_capture_button).enable()
            controls.findViewById<ImageButton>(R.id.camera_capture_button).alpha = 1f
        } else {
            controls.findViewById<ImageButton>(R.id.camera_capture_button).disable()
            controls.findViewById<ImageButton>(R.id.camera_capture_button).alpha = 0.4f
        }
    }

    private fun setFlashButtonEnabled(enable: Boolean) {
        if (enable) {
            controls.findViewById<ImageButton>(R.id.camera_flash_button).enable()
            controls.findViewById<ImageButton>(R.id.camera_flash_button).alpha = 1f
        } else {
            controls.findViewById<ImageButton>(R.id.camera_flash_button).disable()
            controls.findViewById<ImageButton>(R.id.camera_flash_button).alpha = 0.4f
        }
    }

    private fun applyInsetsPadding() {
        val binding = this.binding

        // With translucent navigation the status bar overlaps the layout, so its height is added
        // to binding.c's top padding.
        if (ViewUtils.isTranslucentNavigation((requireActivity()))) {
            binding.c.setPadding(binding.c.paddingLeft, binding.c.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()), binding.c.paddingRight, binding.c.paddingBottom)
        }

        ViewUtils.offsetForNavigationBarAxis(binding.e, false)

        if (ViewUtils.hasNavigationBarInset()) {
            // When the navigation bar takes a side inset, its height is taken off binding.c's left
            // padding; the offset is 0 if there is no context.
            binding.c.setPadding(binding.c.paddingLeft - (context?.let { ViewUtils.getNavigationBarHeight(it) } ?: 0), binding.c.paddingTop, binding.c.paddingRight, binding.c.paddingBottom)
        }
    }

    /**
     * Read-only presentation of a stored picture. All capture and review controls are hidden,
     * binding.f is shown, and binding.b goes back. The comment button appears only when there is a
     * comment, and then the field is disabled so the text can be read but not edited. A null
     * comment takes the else branch, so it also shows the button.
     */
    private fun prepareCommentMode() {
        val binding = this.binding

        controls.findViewById<ImageButton>(R.id.camera_capture_button)?.visibility = View.GONE
        controls.findViewById<ImageButton>(R.id.camera_flash_button)?.visibility = View.GONE
        binding.e.visibility = View.GONE

        if (comment?.isEmpty() == true) {
            controls.findViewById<ImageButton>(R.id.camera_comment_button)?.visibility = View.GONE
        } else {
            controls.findViewById<ImageButton>(R.id.camera_comment_button)?.visibility = View.VISIBLE
            controls.findViewById<EditText>(R.id.edtTextComment)?.disable()
            setCommentIcon(true)
        }

        controls.findViewById<ImageButton>(R.id.camera_validate_button)?.visibility = View.GONE
        controls.findViewById<ImageButton>(R.id.camera_retry_button)?.visibility = View.GONE
        binding.f.visibility = View.VISIBLE
        binding.d.visibility = View.GONE
        binding.b.visibility = View.VISIBLE
        binding.b.setOnClickListener { onBackPressedCustom() }
    }

    private fun setCommentIcon(isDone: Boolean) {
        // Clearing the field when there is no comment keeps the text and the icon in step after
        // resetCapture or an emptied edit.
        controls.findViewById<ImageButton>(R.id.camera_comment_button)?.setImageResource(if (isDone) R.drawable.ic_commentdone else R.drawable.ic_comment)
        if (!isDone) {
            controls.findViewById<EditText>(R.id.edtTextComment)?.text?.clear()
        }
    }

    /**
     * isShown is true only if the sheet and all of its ancestors are visible. Showing the sheet
     * slides it to x 0 and full opacity. Once it is measured, binding.d slides left by the sheet's
     * width so the two do not overlap, and the preview's navigation bar offset is removed.
     */
    private fun toggleCommentSheet() {
        if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
            hideCommentSheet()
        } else {
            controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).visibility = View.VISIBLE
            controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).animate().translationX(0f)
                .alpha(1.0f)
                .setDuration(300L)
                .setListener(null)
            with(controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)) {
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            Log.e(
                                "CameraCheckFragment",
                                "AFTER measured : " + controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).width
                                    .toFloat()
                            )
                            binding.d.animate()
                                .translationX(-controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).width.toFloat())
                        }
                    }
                })
            }

            setPreviewTranslation(false)
        }
        // Each keystroke updates comment, so addPhoto and logLayerValidation see the text without
        // any explicit save.
        controls.findViewById<EditText>(R.id.edtTextComment)
            .addTextChangedListener(object : TextChangedListener() {
                override fun onTextEdited(pText: String) {
                    comment = pText
                    if (pText.length != 0) {
                        setCommentIcon(true)
                    } else {
                        setCommentIcon(false)
                    }
                }
            })
    }

    fun hideCommentSheet() {
        // The preview is moved back only when the sheet was actually showing, so a hide called
        // from updatePictureState on a closed sheet does not animate the camera container.
        if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
            showPreview()
        }
        controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).animate().translationX(
            controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height.toFloat())
            .alpha(0.0f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                // The sheet becomes GONE only after the fade ends, so it stays visible while it
                // animates out.
                override fun onAnimationEnd(animation: Animator?) {
                    controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)?.visibility = View.GONE
                }
            })
        binding.d.animate().translationX(0f)
    }

    /**
     * The reference is cleared only after the file is deleted. If the file no longer exists, or
     * is a stored picture, imageFile keeps pointing at it.
     */
    private fun resetCapture() {
        // The comment is cleared before the icon update, and setCommentIcon(false) then empties
        // the field to match.
        comment = ""
        setCommentIcon(false)

        if (imageFile != null) {
            // Any pending Glide load is cancelled first, so it cannot put an image into binding.f
            // after the view has been cleared.
            Glide.with(this).clear(binding.f)
            binding.f.setImageDrawable(null)
            // Only the camera's temporary photo is deleted: a stored picture's file stays with the
            // media that names it.
            if (imageFile == createPhotoFile() && imageFile!!.exists()) {
                imageFile!!.delete()
                imageFile = null
            }
        }
    }

    /**
     * Slides the camera container with a 300 ms animation. With a navigation bar inset the offset
     * is reduced by the bar's height, and at the end setPreviewTranslation(true) reapplies the bar
     * offset. Without one the translation returns to 0 when the animation ends.
     */
    fun showPreview() {
        if (ViewUtils.hasNavigationBarInset()) {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer).animate()
                .translationX(controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height.toFloat() - ( context?.let { ViewUtils.getNavigationBarHeight(it) } ?: 0))
                .alpha(1.0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        setPreviewTranslation(true)
                    }
                })
        } else {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer).animate()
                .translationX(controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).height.toFloat())
                .alpha(1.0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        controls.findViewById<ConstraintLayout>(R.id.cameracontainer).translationX = 0f
                    }
                })
        }
    }

    private fun rebindCamera(isInit: Boolean = false) {
        // Only the ImageCapture is unbound; the preview stays bound, so the viewfinder keeps
        // running while the flash mode changes.
        imageCapture?.let { cameraProvider?.unbind(it) }
        if (!isInit) {
            // The cycle runs AUTO to ON, ON to OFF and OFF to AUTO. A null or unknown current mode
            // restarts at AUTO, so the first tap from the default AUTO turns the flash ON.
            when (imageCapture?.flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                }
                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                }
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                }
                else -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                }
            }
        }
        when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> {
                controls.findViewById<ImageButton>(R.id.camera_flash_button)?.setImageResource(R.drawable.ic_flashoff)
            }
            ImageCapture.FLASH_MODE_ON -> {
                controls.findViewById<ImageButton>(R.id.camera_flash_button)?.setImageResource(R.drawable.ic_flash)
            }
            ImageCapture.FLASH_MODE_AUTO -> {
                controls.findViewById<ImageButton>(R.id.camera_flash_button)?.setImageResource(R.drawable.ic_flashauto)
            }
        }

        // Binds a new ImageCapture built with the chosen mode, using the fragment as the lifecycle
        // owner, so CameraX releases it when the fragment is destroyed. Nothing happens while
        // cameraProvider is still null.
        cameraProvider?.bindToLifecycle(
            this, CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build(),
            preview,
            createImageCapture(flashMode)
        )
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(): Boolean {
        // Returns false before initCameraProvider has stored the provider.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Needs cameraProvider to be set and binding.g attached to a display; it throws if the
     * provider is missing. It builds a 1280x720 Preview and a fresh ImageCapture, both at the
     * current rotation, unbinds everything and binds both to the chosen lens. Binding failures are
     * only logged.
     */
    private fun bindPreview() {
        val display = binding.g.display
        // The real metrics include the system bars; they are only logged.
        val metrics = DisplayMetrics().apply { display.getRealMetrics(this) }
        Log.d("CameraCheckFragment", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        val rotation = binding.g.display.rotation

        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview.Builder()
            // Set initial target rotation
            .setTargetResolution(Size(1280, 720))
            .setTargetRotation(rotation)
            .build()

        createImageCapture(flashMode)

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.g.surfaceProvider)
        } catch (exc: Exception) {
            Log.e("CameraCheckFragment", "Use case binding failed", exc)
        }
    }

    /**
     * true applies ViewUtils' navigation bar offset to the camera container. false zeroes its
     * translation, but only when a navigation bar inset exists.
     */
    private fun setPreviewTranslation(setTranslate: Boolean) {
        if (setTranslate) {
            ViewUtils.offsetForNavigationBarAxis(controls.findViewById<View>(R.id.cameracontainer), false)
        } else if (ViewUtils.hasNavigationBarInset()) {
            controls.findViewById<ConstraintLayout>(R.id.cameracontainer).translationX = 0f
        }
    }

    //endregion Private UI management

    //region Override Lifecycle

    override fun onAttach(pContext: Context) {
        // Arguments are read here, before onViewCreated decides on a default step. The containsKey
        // check leaves stepIndex null when "index" is absent instead of defaulting it to 0.
        super.onAttach(pContext)

        arguments?.apply {
            this.getParcelable<CheckCameraStep>("EXTRA_CHECK_STEP")?.apply {
                checkStep = this
            }
        }

        arguments?.let {
            if (it.containsKey("index")) {
                it?.apply {
                    this@CameraCheckFragment.stepIndex = it.getInt("index", 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copying into a new mutable list keeps edits local until addPhoto writes them back; a
        // null list becomes empty.
        pictures = viewModel.check.pictures?.toMutableList() ?: mutableListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is locked to landscape before inflation, so the layout is built for that
        // orientation.
        lifecycleActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        rootView = inflater.inflate(R.layout.fragment_check_camera, container, false) as View
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so the listener does not outlive the view
        // it reads rotation from.
        getDisplayManager().unregisterDisplayListener(displayListener)
    }

    override fun onRequestPermissionsResult(pRequestCode: Int, pPermissions: Array<String?>, pGrantResults: IntArray) {
        super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults)

        // Run the code if the request is allowed
        if (pRequestCode == Companion.requestCode) {
            // The UI and camera start only when there is at least one result and every result is
            // granted. Any denial or empty result leaves the screen through onBackPressedCustom.
            if (pGrantResults.isNotEmpty() && pGrantResults.none { it != PackageManager.PERMISSION_GRANTED }) {
                updateCameraUi()
                initCameraProvider()
            } else if (pGrantResults.isNullOrEmpty()) {
                onBackPressedCustom()
            } else {
                onBackPressedCustom()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)

        getDisplayManager().registerDisplayListener(displayListener, null)

        toaster = Toaster(requireActivity())

        comment = ""

        hasFlash = lifecycleActivity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        cameraManager = lifecycleActivity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        container = view as ConstraintLayout

        applyInsetsPadding()

        // With no step argument, the next step is the first without a picture. For example, 2
        // pictures and 6 steps pick checkSteps[2]. When every step has a picture, checkStep stays
        // null.
        if (checkStep == null) {
            if ((viewModel.check.pictures?.size ?: 0) < viewModel.checkSteps.size) {
                checkStep = viewModel.checkSteps[viewModel.check.pictures?.size ?: 0]
            }
        }

        binding.apply {

            // 1. Setup initial UI step header title/counter
            checkStep?.apply { updateStepUi() } ?: apply { e.setImageResource(android.R.color.transparent) }
            e.visibility = View.VISIBLE

            // 2. Build initial UI
            if (isReviewMode(this@CameraCheckFragment)) {
                updateCameraUi()
            } else {
                g.viewTreeObserver.addOnGlobalLayoutListener(object:
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (g.getMeasuredWidth() > 0 && g.getMeasuredHeight() > 0) {
                            g.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                            // 3. Setup camera preview
                            displayId = g.display.displayId

                            // When Cameras.requestCameraPermission returns true, the camera starts
                            // here. Otherwise it starts from onRequestPermissionsResult once every
                            // permission has been granted.
                            if (Cameras.requestCameraPermission(this@CameraCheckFragment, Companion.requestCode)) {
                                updateCameraUi()
                                initCameraProvider()
                            }

                            // Tapping the preview hides the comment sheet
                            g.setOnClickListener {
                                if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment).isShown) {
                                    hideCommentSheet()
                                }
                            }
                        }
                    }
                })
            }

            // Setup back button handling
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Only ACTION_DOWN is handled, and ACTION_UP returns false. An open sheet is
                    // closed first. Edit mode returns false so the default back handling runs,
                    // review mode calls onBackPressedCustom, and any other mode finishes the
                    // activity.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event?.action?.equals(KeyEvent.ACTION_DOWN) == true) {
                            Log.e("CameraCheckFragment", "onBack")
                            // Hides the comment sheet if necessary
                            if (controls.findViewById<ConstraintLayout>(R.id.slideSheetComment)
                                    ?.getVisibility() == View.VISIBLE
                            ) {
                                hideCommentSheet()
                            } else if (isEditMode(this@CameraCheckFragment)) {
                                return false
                            } else {
                                if (isReviewMode(this@CameraCheckFragment)) {
                                    this@CameraCheckFragment.onBackPressedCustom()
                                } else {
                                    lifecycleActivity?.finish()
                                }
                            }
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * Sends one "layer_validation" analytics event. layer_number is 1-based, or the text "null"
     * without a step. comment is "true" for a non-empty or null comment. opening is "smartphone"
     * when a virtual key exists, otherwise "key".
     */
    fun logLayerValidation() {
        val params = Bundle()
        params.putString("action_ref", "button")
        params.putString("action_type", "touch")
        params.putString("check_type", viewModel.check.type.value)
        params.putString("booking_type", if (viewModel.check.modelHolder?.name == ModelHolder.Name.Rent) "rent" else "travel")
        params.putString("layer_number", checkStep?.index?.plus(1).toString())
        params.putString("type", viewModel.check.car?.range)
        params.putString("comment", if (comment?.isEmpty() != true) "true" else "false")
        if (viewModel.virtualKey != null) {
            params.putString("opening", "smartphone")
        } else {
            params.putString("opening", "key")
        }
        Logs.logEvent("layer_validation", params)
    }

    //endregion Override Lifecycle

    //region Private methods

    private fun createImageFile(
            context: Context,
            pTempPhoto: File?
    ): File? {
        // Copies the temporary photo into an "edl" folder under the app's external pictures
        // directory. The directory is created when missing, and createTempFile adds a unique
        // suffix to the Files.newFileName() prefix. Any exception, including a null external
        // directory, is recorded and returns null.
        return try {
            val fileName: String = Files.newFileName()
            val storageDirectory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
                "edl")
            if (!storageDirectory.exists()) {
                storageDirectory.mkdirs()
            }
            // Create a capture file
            val captureFile = File.createTempFile(fileName, ".jpg", storageDirectory)
            // Copy the file to the capture file
            Files.copyFile(pTempPhoto, captureFile)
            captureFile
        } catch (pException: Exception) {
            Logs.recordException(pException)
            null
        }
    }

    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The provider arrives asynchronously, and the listener runs on the main executor so that
        // binding can touch views. The back camera is preferred and the front camera is the
        // fallback; with neither, the listener throws. bindPreview then builds and binds the use
        // cases.
        cameraProviderFuture.addListener({
            // CameraProvider
            cameraProvider = cameraProviderFuture.get()

            // Select lensFacing depending on the available cameras
            lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }

            // Build and bind the camera use cases
            bindPreview()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    //endregion Private methods

}
