/*
 * Runs a full-screen camera step that captures a driver document or a selfie. It waits for the
 * preview view to be laid out, gets the CameraX provider, picks a lens for the step and binds a
 * 1280x720 preview and image capture. Over the preview it draws a dashed guide: a rounded card
 * frame with corner marks and help text, or an oval for the selfie. On capture the frame is
 * rotated, cropped to the same guide rectangle scaled from view to bitmap pixels, re-decoded with
 * subsampling and written to a file, whose path and step are returned as the activity result. The
 * step field must be set in onCreate before any of this runs, and chooseLensFacing must store
 * cameraProvider before bindUseCases.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Size
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.google.common.util.concurrent.ListenableFuture
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingCameraActivityBinding
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.dp
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.highlightText
import com.pelriria.android.core.common.imageToBitmap
import com.pelriria.android.core.common.sp
import com.pelriria.android.core.ui.Cameras

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.min

/**
 * Callers pass a SubSteps under EXTRA_STEP and optionally a title under EXTRA_TITLE. The result is
 * RESULT_OK with EXTRA_STEP and EXTRA_PATH after a capture, RESULT_CANCELED from the back button,
 * or RESULT_CODE_CONFIRM from the skip button.
 */
class DriverInfoCameraActivity : AppCompatActivity() {
    /**
     * Created on first access, which is setContentView in onCreate; the lazy uses no locking, and
     * the capture callback also reads it from the executor thread.
     */
    private val binding: PostbookingCameraActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        PostbookingCameraActivityBinding.inflate(layoutInflater)
    }

    /**
     * Both are built anew on each bindUseCases; imageCapture stays null until then, so rotation
     * updates and capture clicks skip it.
     */
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null

    /**
     * Single thread that receives capture callbacks; created in onCreate and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var camera: Camera? = null
    /**
     * Stored by chooseLensFacing from the provider future; bindUseCases throws
     * IllegalStateException if it is still null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Read from EXTRA_STEP in onCreate, with Passport as the default when absent. It selects the
     * lens, title, overlay shape, capture rotation, crop rectangle, analytics event name and file
     * name prefix.
     */
    lateinit var step: SubSteps

    /**
     * Stays -1 until the texture view has a display; displayListener compares against it.
     */
    private var displayId: Int = -1
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Passed unchanged to setFlashMode in bindUseCases.
     */
    private var captureMode: Int = 2

    /**
     * Looked up on first use, which is registering the listener in onCreate.
     */
    private val displayManagerLazy: Lazy<DisplayManager> =
        lazy { getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    private val displayManager: DisplayManager
        get() = displayManagerLazy.value

    /**
     * Keeps the capture's target rotation in step with the screen. It acts only on changes to the
     * display the preview sits on, and it ignores displays being added or removed.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            // Activity.display exists from API 30 (R); older versions fall back to the deprecated
            // WindowManager.defaultDisplay.
            @Suppress("DEPRECATION")
            val view = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this@DriverInfoCameraActivity.display
            } else {
                this@DriverInfoCameraActivity.windowManager.defaultDisplay
            }

            view?.also {
                // Until the texture view is laid out, displayId is -1, so no change matches;
                // before bindUseCases imageCapture is null and the call is skipped.
                if (displayId == this@DriverInfoCameraActivity.displayId) {
                    Log.debug("DriverInfoCameraActivity", "Rotation changed: ${it.rotation}")
                    imageCapture?.setTargetRotation(it.rotation)
                }
            }
        }
    }

    /**
     * Request code passed to both permission requests in onCreate and matched in
     * onRequestPermissionsResult.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val permissionRequestCode = Uniques.nextId()
    /**
     * Second part of the file name prefix built in createImageFile.
     */
    val filePrefix: String = "camera"

    /**
     * Writes the bitmap as a PNG into a new file from createImageFile and returns it, or returns
     * null when file creation or writing fails. PNG ignores the quality value. The bytes are
     * compressed into memory first and then written in one call; use closes the stream even if the
     * write throws.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // create file
        try {
            val file = createImageFile(this)
            // createTempFile has just created an empty file, so it exists here; it is removed, and
            // FileOutputStream creates it again at the same path.
            if (file.exists()) {
                file.delete()
            }
            // create out file stream
            val out = FileOutputStream(file.path)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // compress bitmap to array of bytes
            bitmap
                .compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            // write
            out.use { it.write(byteArrayOutputStream.toByteArray()) }
            // return file
            return file
        } catch (ioException: IOException) {
            Log.error(ioException)
        } catch (nullPointerException: NullPointerException) {
            // A null external files directory makes createImageFile throw NullPointerException
            // through its !!, which lands here and yields null.
            Log.error(nullPointerException)
        }
        // return nothing
        return null
    }

    /**
     * Asynchronous: the future's listener runs on the main thread once the provider is ready and
     * hands off to chooseLensFacing, which then binds the use cases.
     */
    private fun startCamera() {
        // get provider
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { chooseLensFacing(this,cameraProviderFuture) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes shrunk by
     * an integer sample size. Example: 1200x1000 is landscape, so both limits are 500 and the
     * sample size is min(2, 2) = 2, giving about 600x500. For 586x800 the limits are 700 and the
     * sample size is min(0, 1) = 0, which the decoder treats as 1, so the image is not shrunk.
     */
    private fun decodeScaledBitmap(bytes: ByteArray): Bitmap {
        // decode the byteArray into a bitmap
        val options = BitmapFactory.Options()
        // reading bounds
        options.inJustDecodeBounds = true
        // decode bound
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // original size of image
        val (width, height) = options.outWidth to options.outHeight
        // Both limits are 500 for landscape input and 700 otherwise, so each axis is divided by
        // the same limit.
        val maxWidth = if (width > height) 500 else 700
        val maxHeight = if (width > height) 500 else 700

        // sample size
        val sampleSize = min(width / maxWidth, height / maxHeight)
        // update
        options.inSampleSize = sampleSize
        // Must be reset; otherwise the second decode would again fill in bounds only and return
        // null.
        options.inJustDecodeBounds = false
        // return bitmap
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    /**
     * Builds the overlay bitmap immediately, sized from the root view, and sets it as the overlay
     * view's background. If the overlay has not been laid out or a layout is pending, setting the
     * background waits for its next layout pass.
     */
    private fun applyMask(binding: PostbookingCameraActivityBinding, step: SubSteps) {
        val bitmap = if (step == SubSteps.Selfie) {
            // create a mask for selfie
            createSelfieOverlay(binding)
        } else {
            // create a mask for card images
            createCardOverlay(binding)
        }

        // check if laid out
        if (!binding.cameraOverlay.isLaidOut || binding.cameraOverlay.isLayoutRequested) {
            // add a layout listener to apply the mask
            binding.cameraOverlay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the background is set once, not on every later layout
                    // change.
                    v.removeOnLayoutChangeListener(this)
                    binding.cameraOverlay.background = BitmapDrawable(
                        this@DriverInfoCameraActivity.resources, bitmap)
                }

            })
        } else {
            // apply the mask to the frame background
            binding.cameraOverlay.background = BitmapDrawable(this.resources, bitmap)
        }
    }

    /**
     * Called by chooseLensFacing after cameraProvider and lensFacing are set. Preview and capture
     * share one target resolution and the current display rotation. Earlier bindings are cleared,
     * then both use cases are bound to this activity's lifecycle, so CameraX opens and closes the
     * camera with it. A binding failure is only logged, and no camera state is then observed.
     */
    private fun bindUseCases() {
        // get resolution
        val resolution = Size(1280, 720)
        // The texture view must already be attached to a display, because its rotation is read
        // next; onCreate starts the camera only after that view's layout.
        Log.debug("DriverInfoCameraActivity", "Preview resolution: $resolution")
        // get the rotation
        val rotation = binding.textureView.display.rotation

        // get the camera provider
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        // create camera selector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // create preview
        preview = Preview.Builder()
            // set preview size
            .setTargetResolution(resolution)
            .setTargetRotation(rotation)
            .build()
        // create image capture
        imageCapture = ImageCapture.Builder()
            // set optimization method
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            // set resolution
            .setTargetResolution(resolution)
            .setTargetRotation(rotation)
            .setFlashMode(captureMode)
            .build()

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()

        // The surface provider is attached after binding, and the observer set up next only logs.
        try {
            // bind use case to camera
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            // set surface on preview
            preview?.setSurfaceProvider(binding.textureView.surfaceProvider)
            // observe camera state
            observeCameraState(camera?.cameraInfo!!)
        } catch (exception: Exception) {
            Log.error("DriverInfoCameraActivity", "Use case binding failed", exception)
        }
    }

    /**
     * Returns a rectangle inset 40.dp from the left and right of the root view and centred
     * vertically, with a height of width times 1.3666…. Since center.first equals centerX, left is
     * just 40.dp. Example: a 1080x1920 root with 40.dp = 100px gives left 100, right 980 and span
     * 880, so yoffset is 601.33 and the result is Rect(100, 358, 980, 1561) after toInt
     * truncation.
     */
    private fun getCardRect(binding: PostbookingCameraActivityBinding): Rect {
        // get width and height
        val (width, height) = binding.root.width to  binding.root.height
        val (centerX, centerY) = width/2f to height/2f
        // get the center point
        val center = Pair(centerX, centerY)
        // mask size
        val left = center.first - centerX + 40.dp
        val right = center.first + centerX - 40.dp
        // Half the rectangle's height; on a root shorter than the computed height, top goes
        // negative and bottom passes the root's height.
        val yoffset = ((right - left) * 1.3666666666666666666666666666667f) / 2f
        val top = center.second - yoffset
        val bottom = center.second + yoffset
        // create the rect
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Computes the same geometry as getCardRect, so the selfie oval and the selfie crop use a
     * rectangle of that size and position.
     */
    private fun getSelfieRect(binding: PostbookingCameraActivityBinding): Rect {
        // get width and height
        val (width, height) = binding.root.width to  binding.root.height
        val (centerX, centerY) = width/2f to height/2f
        // get the center point
        val center = Pair(centerX, centerY)
        // mask size
        val left = center.first - centerX + 40.dp
        val right = center.first + centerX - 40.dp
        val yoffset = ((right - left) * 1.3666666666666666666666666666667f) / 2f
        val top = center.second - yoffset
        val bottom = center.second + yoffset
        // create the rect
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Builds four separate L-shaped corner marks, not a closed shape. Each corner starts a new
     * contour, runs a straight leg to the arc, sweeps a quarter arc clockwise, then runs the other
     * leg. The arc's oval is cornerRadius on a side, so its radius is cornerRadius / 2. With the
     * card overlay's values (cornerRadius 20.dp, cornerLength 24.dp), each leg spans from 10dp to
     * 24dp from the corner.
     */
    private fun createCornerPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerLength: Float,
        cornerRadius: Float
    ): Path {
        val path = Path().apply { reset() }
        // top-left
        val topLeftArc = RectF(left, top, left + cornerRadius, top + cornerRadius)
        path.moveTo(left, top + cornerLength)
        path.lineTo(left, top + (cornerRadius / 2f))
        // The arc starts at 180 degrees of its oval, which is exactly (left, top + cornerRadius /
        // 2), where the previous line ended; forceMoveTo true starts a new contour there instead
        // of adding a connecting line.
        path.arcTo(topLeftArc, 180f, 90f, true)
        path.lineTo(left + cornerLength, top)
        // top-right
        val topRightArc = RectF(right - cornerRadius, top, right, top + cornerRadius)
        // Each corner begins its own contour, so nothing is drawn between the corners.
        path.moveTo(right - cornerLength, top)
        path.lineTo(right - (cornerRadius / 2f), top)
        path.arcTo(topRightArc, 270f, 90f, true)
        path.lineTo(right, top + cornerLength)
        // bottom-right
        val bottomRightArc = RectF(right - cornerRadius, bottom - cornerRadius, right, bottom)
        path.moveTo(right, bottom - cornerLength)
        path.lineTo(right, bottom - (cornerRadius / 2f))
        path.arcTo(bottomRightArc, 0f, 90f, true)
        path.lineTo(right - cornerLength, bottom)
        // bottom-left
        val bottomLeftArc = RectF(left, bottom - cornerRadius, left + cornerRadius, bottom)
        path.moveTo(left + cornerLength, bottom)
        path.lineTo(left + (cornerRadius / 2f), bottom)
        path.arcTo(bottomLeftArc, 90f, 90f, true)
        path.lineTo(left, bottom - cornerLength)
        // generated path
        return path
    }

    /**
     * Creates a new, uniquely named empty file in a driver_info folder under the app's external
     * Pictures directory. The name starts with the step's class name followed by _camera, then the
     * random characters createTempFile inserts, and ends in .jpg.
     */
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val prefix = "${step.javaClass.name}_$filePrefix"
        val storageDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
            "driver_info"
        )
        // The mkdirs result is not checked; if the folder is still missing, createTempFile throws
        // IOException.
        if (!storageDir.exists()) storageDir.mkdirs()
        return File.createTempFile(
            prefix, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Maps a rectangle given in view pixels onto the bitmap, scaling each coordinate by bitmap
     * size over view size, then cuts that region out and returns it as JPEG bytes at quality 90.
     * Example: a 1080x1920 view, a 720x1280 bitmap and area (100, 358, 980, 1561) give width
     * 720*880/1080 = 586, height 1280*1203/1920 = 802, offsetX 66 and offsetY 238.
     */
    private fun cropBitmap(bitmap: Bitmap, imageView: View, area: Rect): ByteArray {
        val scaledAreaHeight = imageView.height
        val scaledAreaWidth = imageView.width
        // "cropped" sizes
        val targetHeight = area.height()
        val targetWidth = area.width()
        // "cropped" offset
        val targetOffsetX = area.left
        val targetOffsetY = area.top
        // "scaled" actual image sizes
        val actualHeight = bitmap.height
        val actualWidth = bitmap.width
        // scale calculations
        val width =  (actualWidth * targetWidth / scaledAreaWidth)
        val height = (actualHeight * targetHeight / scaledAreaHeight)
        val offsetX = (actualWidth * targetOffsetX / scaledAreaWidth)
        val offsetY = (actualHeight * targetOffsetY / scaledAreaHeight)
        // create rect from bitmap
        val croppedBitmap = try {
            // If the scaled region falls outside the bitmap, for example with a negative top,
            // createBitmap throws and the whole uncropped bitmap is encoded instead.
            Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height)
        } catch (ex: Exception) {
            bitmap
        }
        // bitmap to byteArrayOutputStream
        val byteArrayOutputStream = ByteArrayOutputStream()
        // compress bitmap to array of bytes
        croppedBitmap
            .compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        // create a byte array
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Uses the same rectangle the overlay was drawn from for this step, so the crop matches what
     * the user framed. The rectangle comes from the activity's binding, while imageView supplies
     * the size that rectangle is scaled against.
     */
    private fun cropToGuide(bitmap: Bitmap, imageView: View, step: SubSteps): ByteArray {
        // crop the image using the rect
        return cropBitmap(
            bitmap,
            imageView,
            // get mask rect based on step
            if (step == SubSteps.Selfie) {
                // get the rect of selfie area
                getSelfieRect(binding)
            } else {
                // get the rect of card area
                getCardRect(binding)
            }
        )
    }

    /**
     * Draws on a transparent bitmap the size of the root view: a dashed white rounded rectangle
     * around the card area, pink corner marks over it, and a bold help line centred above it.
     * Everything outside the strokes stays see-through, so the preview shows beneath the overlay.
     */
    private fun createCardOverlay(binding: PostbookingCameraActivityBinding): Bitmap {
        // card rect
        val cardRect = getCardRect(binding)
        // create a transparent bitmap
        val bitmap = Bitmap.createBitmap(
            binding.root.width,
            binding.root.height,
            Bitmap.Config.ARGB_8888
        )
        bitmap.eraseColor(Color.TRANSPARENT)
        // create a canvas to draw on
        val canvas = Canvas(bitmap)
        // radius
        val cornerRadius = 10.dp
        // card paint
        val cardBitmapPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 5.dp
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Dashes of 6dp separated by 20dp gaps, starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(6.dp, 20.dp),
                0f
            )
        }
        // draw the rect
        canvas.drawRoundRect(
            RectF(cardRect),
            cornerRadius,
            cornerRadius,
            cardBitmapPaint
        )
        // corner paint
        val cornerBitmapPaint = Paint(Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            // The corner marks receive twice the 10dp corner radius as their oval size, so their
            // arcs have the same 10dp radius as the rounded rectangle's corners.
            color = getColor(R.color.freetomove_pink)
            strokeWidth = 7.dp
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        // draw corner
        canvas.drawPath(
            createCornerPath(
                cardRect.left.toFloat(),
                cardRect.top.toFloat(),
                cardRect.right.toFloat(),
                cardRect.bottom.toFloat(),
                24.dp,
                cornerRadius * 2
            ),
            cornerBitmapPaint
        )
        // add text guide
        val paint = Paint().apply {
            color = Color.WHITE
            textSize = 14.sp
            typeface = binding.cameraTitle.typeface
            isFakeBoldText = true
        }
        // create text
        val text = getString(R.string.unicorn_registration_add_driving_license_help_pattern)
        // compute text width
        val textWidth: Float = paint.measureText(text)
        // The line height is taken as the text size; the baseline sits that much plus 15dp above
        // the card's top edge, so the text clears the frame.
        val textHeight: Float = 14.sp
        canvas.drawText(
            text,
            cardRect.exactCenterX() - textWidth / 2f,
            cardRect.top - (textHeight + 15.dp),
            paint
        )
        // generated bitmap
        return bitmap
    }

    /**
     * Uses the same full-size transparent bitmap and dashed white paint as the card overlay, but
     * draws only an oval inscribed in the selfie rectangle, with no corner marks or text.
     */
    private fun createSelfieOverlay(binding: PostbookingCameraActivityBinding): Bitmap {
        // selfie rect
        val selfieRect = getSelfieRect(binding)
        // create a transparent bitmap
        val bitmap = Bitmap.createBitmap(
            binding.root.width,
            binding.root.height,
            Bitmap.Config.ARGB_8888
        )
        bitmap.eraseColor(Color.TRANSPARENT)
        // create a canvas to draw on
        val canvas = Canvas(bitmap)
        // selfie paint
        val selfieBitmapPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 5.dp
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            pathEffect = DashPathEffect(
                floatArrayOf(6.dp, 20.dp),
                0f
            )
        }
        // draw the oval
        canvas.drawOval(RectF(selfieRect), selfieBitmapPaint)
        // generated bitmap
        return bitmap
    }

    /**
     * Sets the step-dependent UI and the capture handler. For the selfie the title is centred and
     * the back and skip buttons are hidden; other steps show both buttons. It then draws the mask,
     * so the root view should already have a size.
     */
    @SuppressLint("RestrictedApi")
    private fun initCamera() {
        if (step == SubSteps.Selfie) {
            binding.cameraTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.floatingBackButton.visibility = View.GONE
            binding.postbookingSkipButton.visibility = View.GONE
        } else {
            binding.floatingBackButton.visibility = View.VISIBLE
            binding.postbookingSkipButton.visibility = View.VISIBLE
        }

        applyMask(binding, step)
        // capture click
        binding.captureButton.setOnClickListener { onCaptureClicked(this, it) }
    }

    /**
     * Sends one analytics event per capture press, named by document type; steps not listed send
     * an empty event name. The extra parameters are the same for every step.
     */
    private fun trackCaptureEvent() {
        OldAnalytics.trackEvent(
            when (step) {
                SubSteps.DriverLicenseRecto,
                SubSteps.DriverLicenseVerso -> "scan_user_official_license"
                SubSteps.IdCardRecto,
                SubSteps.IdCardVerso,
                SubSteps.Passport -> "scan_official_papers"
                SubSteps.Selfie -> "user_selfie"
                else -> ""
            },
            Bundle().apply {
                putString("action_ref", "button")
                putString("action_type", "touch")
                putString("booking_status", "paid")
            }
        )
    }

    /**
     * Order matters: the content view is set first, the executor and display listener exist before
     * any capture, and step is read from the intent before anything uses it. Starting the camera
     * waits for the texture view's layout, because bindUseCases reads its display rotation and the
     * overlays size themselves from the root view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set content view
        setContentView(binding.root)
        // create an executor service
        cameraExecutor = Executors.newSingleThreadExecutor()
        // register display listener
        displayManager.registerDisplayListener(displayListener, null)

        // get  the step
        step = intent.extras
            ?.getParcelable<SubSteps>(EXTRA_STEP)
            ?: SubSteps.Passport
        // set title
        intent.getStringExtra(EXTRA_TITLE)?.also {
            binding.cameraTitle.text = it
        }.runIfNull {
            // With no EXTRA_TITLE, the runIfNull block picks a title from the step. Licence and
            // identity card titles get a substring marked by highlightText, the other listed steps
            // use plain text, and any other step gets an empty title.
            binding.cameraTitle.text = when(step) {
                SubSteps.DriverLicenseRecto ->
                    getText(R.string.unicorn_registration_driver_photograph_front_title)
                        .toString()
                        .highlightText(
                            getString(R.string.unicorn_registration_driver_photograph_front_title_highlight),
                            this)
                SubSteps.DriverLicenseVerso ->
                    getText(R.string.unicorn_registration_driver_photograph_back_title)
                        .toString()
                        .highlightText(
                            getString(R.string.unicorn_registration_driver_photograph_back_title_highlight),
                            this)
                SubSteps.IdCardRecto ->
                    getText(R.string.unicorn_registration_identity_photograph_front_title)
                        .toString()
                        .highlightText(
                            getString(R.string.unicorn_registration_identity_photograph_front_title_highlight),
                            this)
                SubSteps.IdCardVerso ->
                    getText(R.string.unicorn_registration_identity_photograph_back_title)
                        .toString()
                        .highlightText(
                            getString(R.string.unicorn_registration_identity_photograph_back_title_highlight),
                            this)
                SubSteps.Passport -> getText(R.string.postbooking_photos_image_passport_modal_title)
                SubSteps.Selfie -> getText(R.string.unicorn_registration_selfy_title)
                SubSteps.ProofOfAddressSubStepRecto -> getString(R.string.unicorn_cod_proof_of_address_title)
                SubSteps.InsuranceStateOfInformationRecto -> getString(R.string.unicorn_cod_insurance_state_information_title)
                else -> ""
            }
        }


        // bind cancel button
        binding.floatingBackButton.setOnClickListener { onCancelClicked(this, it) }
        // request camera permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            // request permission if not granted
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode
            )
        }
        // on post booking button
        binding.postbookingSkipButton
            .setOnClickListener { onConfirmClicked(this, it) }
        // top view
        binding.cameraTitle.addSystemWindowInsetToMargin(top = true)
        // bottom view
        binding.captureButton.addSystemWindowInsetToMargin(bottom = true)
        // finally draw
        if (!binding.textureView.isLaidOut || binding.textureView.isLayoutRequested) {
            // wait for the view to be laid out
            binding.textureView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so this runs once. displayId is read from the
                    // now-attached texture view for the display listener. The camera and UI start
                    // only when Cameras.requestCameraPermission returns true; otherwise
                    // onRequestPermissionsResult starts them once access is granted.
                    v.removeOnLayoutChangeListener(this)
                    // set display id
                    this@DriverInfoCameraActivity.displayId = binding.textureView.display.displayId
                    // check camera permission
                    if (Cameras.requestCameraPermission(this@DriverInfoCameraActivity, permissionRequestCode)) {
                        // start camera
                        startCamera()
                        // setup ui
                        initCamera()
                    }
                }
            })
        } else {
            // set display id
            this.displayId = binding.textureView.display.displayId
            // check camera permission
            if (Cameras.requestCameraPermission(this, permissionRequestCode)) {
                // start camera
                startCamera()
                // setup ui
                initCamera()
            }
        }
    }

    /**
     * shutdown lets tasks already queued on the executor finish but accepts no new ones; the
     * display listener is unregistered so it no longer refers to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // shutdown camera executor
        cameraExecutor.shutdown()
        // unregister listener
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Reacts only to this activity's request code and only when every result is granted. An empty
     * result array, which Android delivers when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                // check all permission
                for (granted in grantResults) {
                    // A single denial returns early, and no preview is started.
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                // setup ui
                initCamera()
                // start camera
                startCamera()
            }
        }
    }

    /**
     * Only logs: each state type and any error code are written at info level, and nothing reacts
     * to them. Observing with the activity as lifecycle owner removes the observer when the
     * activity is destroyed.
     */
    private fun observeCameraState(cameraInfo: CameraInfo) {
        val observer: (CameraState) -> Unit = { state: CameraState ->
            when(state.type) {
                CameraState.Type.PENDING_OPEN -> {
                    Log.info("DriverInfoCameraActivity", "CameraState: Pending Open")
                }
                CameraState.Type.OPENING -> {
                    Log.info("DriverInfoCameraActivity", "CameraState: Opening")
                }
                CameraState.Type.OPEN -> {
                    Log.info("DriverInfoCameraActivity", "CameraState: Open")
                }
                CameraState.Type.CLOSING -> {
                    Log.info("DriverInfoCameraActivity", "CameraState: Closing")
                }
                CameraState.Type.CLOSED -> {
                    Log.info("DriverInfoCameraActivity", "CameraState: Closed")
                }
                else -> {}
            }

            state.error?.also {
                when(it.code) {
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Log.info("DriverInfoCameraActivity", "Max cameras in use")
                    }
                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Log.info("DriverInfoCameraActivity", "Camera in use")
                    }
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Log.info("DriverInfoCameraActivity", "Other recoverable error")
                    }
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Log.info("DriverInfoCameraActivity", "Stream config error")
                    }
                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Log.info("DriverInfoCameraActivity", "Camera disabled")
                    }
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Log.info("DriverInfoCameraActivity", "Fatal error")
                    }
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Log.info("DriverInfoCameraActivity", "Do not disturb mode enabled")
                    }
                }
            }
        }
        cameraInfo.cameraState.observe(this, observer)
    }

    /**
     * Both helpers return false while cameraProvider is null, that is, before chooseLensFacing
     * stores it.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Holds the click handlers and the provider callback; each takes the activity explicitly and
     * reaches its private members.
     */
    companion object {

        /**
         * Skip button: finishes with RESULT_CODE_CONFIRM (42) and no data intent.
         */
        private fun onConfirmClicked(activity: DriverInfoCameraActivity, view: View) {
            activity.setResult(RESULT_CODE_CONFIRM)
            activity.finish()
        }

        /**
         * Back button: finishes with the standard RESULT_CANCELED.
         */
        private fun onCancelClicked(activity: DriverInfoCameraActivity, view: View) {
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        /**
         * onCreate reads EXTRA_STEP and EXTRA_TITLE, and a successful capture writes EXTRA_STEP
         * and EXTRA_PATH into the result intent.
         */
        const val RESULT_CODE_CONFIRM = 42
        const val EXTRA_STEP = "extra.key.step"
        const val EXTRA_SKIP_VISIBLE = "extra.key.skipVisible"
        const val EXTRA_PATH = "extra.key.path"
        const val EXTRA_TITLE = "extra.key.title"

        /**
         * Runs on the main thread after the provider future has completed, so get() returns
         * without waiting. The selfie step prefers the front lens and falls back to the back one;
         * every other step prefers the back lens and falls back to the front. With neither camera
         * available it throws IllegalStateException. The chosen lens is stored before
         * bindUseCases, which builds its selector from it.
         */
        private fun chooseLensFacing(
            activity: DriverInfoCameraActivity,
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        ) {
            // This should not be null anymore
            activity.cameraProvider = cameraProviderFuture.get()
            // choose lens facing
            val lensFacing =
                when {
                    activity.step == SubSteps.Selfie -> {
                        if (activity.hasFrontCamera()) {
                            CameraSelector.LENS_FACING_FRONT
                        } else if (activity.hasBackCamera()) {
                            CameraSelector.LENS_FACING_BACK
                        } else {
                            throw IllegalStateException("Back and front camera are unavailable")
                        }
                    }
                    activity.hasBackCamera() -> {
                        CameraSelector.LENS_FACING_BACK
                    }
                    activity.hasFrontCamera() -> {
                        CameraSelector.LENS_FACING_FRONT
                    }
                    else -> {
                        throw IllegalStateException("Back and front camera are unavailable")
                    }
                }
            // Set the lens
            activity.lensFacing = lensFacing
            // Build and bind the camera use cases
            activity.bindUseCases()
        }

        /**
         * Sends the analytics event, then asks CameraX for an in-memory image delivered on
         * cameraExecutor. Before bindUseCases has run, imageCapture is null and only the event is
         * sent. The try covers only the takePicture call; the callback body runs later on the
         * executor thread.
         */
        private fun onCaptureClicked(activity: DriverInfoCameraActivity, view: View) {
            try {
                activity.trackCaptureEvent()
                // get the image capture
                activity.imageCapture?.takePicture(
                    activity.cameraExecutor,
                    object : ImageCapture.OnImageCapturedCallback() {
                        @SuppressLint("UnsafeOptInUsageError")
                        override fun onCaptureSuccess(image: ImageProxy) {
                            // convert raw data to a bitmap
                            val bitmap = image
                                .image
                                ?.imageToBitmap()!!
                            // From here the full frame is rotated, cropped to the guide as JPEG
                            // bytes, decoded again with subsampling and written to a file as PNG.
                            super.onCaptureSuccess(image)
                            // matrix
                            val matrix = Matrix()
                            // selfie case
                            if (activity.step == SubSteps.Selfie) {
                                // Selfie frames are turned by the rotation CameraX reports; for
                                // other steps the angle is 90 degrees less, so a reported 90
                                // becomes 0 and a reported 0 becomes -90.
                                matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
                            } else {
                                matrix.postRotate(image.imageInfo.rotationDegrees - 90f)
                            }
                            // re-create image
                            val rotatedBitmap = Bitmap.createBitmap(
                                bitmap, 0, 0, bitmap.width,
                                bitmap.height, matrix, true)
                            // get view
                            val textureView = activity.binding.textureView
                            // crop to guide
                            val croppedBytes = activity.cropToGuide(
                                rotatedBitmap, textureView, activity.step)
                            // decode as scaled bitmap
                            val finalBitmap = activity.decodeScaledBitmap(croppedBytes)
                            // create intent
                            val intent = Intent()
                                .apply {
                                    // step
                                    putExtra(EXTRA_STEP, activity.step)
                                    // path
                                    putExtra(
                                        EXTRA_PATH,
                                        // create temp file
                                        activity.saveBitmapToFile(finalBitmap)?.absolutePath
                                    )
                                }

                            // set result
                            activity.setResult(RESULT_OK, intent)
                            // The result carries the step and the saved file's absolute path; the
                            // path is null when saveBitmapToFile returned null.
                            activity.finish()
                        }
                    })
            } catch (exception: Exception) {
                Log.error(exception)
            }
        }
    }
}
