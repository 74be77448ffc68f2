/*
 * Runs a full-screen CameraX screen that photographs either a document or a selfie, chosen by the
 * status extra, and hands the saved image path back to the caller. onCreate reads the extras, sets
 * the title and buttons, and once the preview view is attached starts the camera and the capture
 * controls. That start happens either directly or after the permission result arrives. startCamera
 * picks a lens and bindUseCases binds preview and capture to the activity lifecycle, while
 * applyMask paints a dashed guide over the preview. A capture is rotated, cropped to that same
 * guide rectangle, downsampled and written to a file, and the activity finishes with RESULT_OK and
 * a "path" extra.
 */
package com.pelriria.android.app.ui.postbooking

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.core.view.ViewCompat
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingCameraActivityBinding
import com.pelriria.android.app.ui.postbooking.PostbookingViewModel.Status
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.dp
import com.pelriria.android.core.common.highlightText
import com.pelriria.android.core.common.sp
import com.pelriria.android.core.common.imageToBitmap
import com.pelriria.android.core.ui.Cameras
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode

/**
 * Camera screen whose state lives in its fields: the provider and use cases are filled in by
 * startCamera and bindUseCases, status is set in onCreate, and displayId is set once the preview
 * view is attached.
 */
class PostbookingCameraActivity : AppCompatActivity() {
    /**
     * Preview use case rebuilt on every bindUseCases call; its surface provider is attached only
     * after binding succeeds.
     */
    private var previewUseCase: Preview? = null
    /**
     * Capture use case that the click handler uses to take pictures and the display listener
     * re-rotates; it stays null until bindUseCases runs, so earlier taps and rotations are no-ops
     * through the safe calls.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Set from the provider future in startCamera; the isBack/isFront helpers return false while
     * it is still null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Single background thread on which takePicture delivers its callback; created in onCreate and
     * shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Must be assigned in onCreate before anything else reads it, since it is lateinit and every
     * overlay, crop, title and analytics branch switches on it.
     */
    lateinit var status: Status
    /**
     * Id of the display showing the preview, or -1 until the textureView post block runs, so the
     * display listener ignores every change before that.
     */
    private var displayId: Int = -1
    /**
     * Default only; startCamera overwrites it from status and the available cameras before
     * bindUseCases builds the selector from it.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Never changed in the shown code, so every ImageCapture is built with flash off.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    private val displayManager by lazy {
        getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Not synchronized; it is first touched in onCreate by setContentView, so later reads get the
     * same inflated binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PostbookingCameraActivityBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the capture rotation in step with the screen: when the tracked display changes, its
     * current rotation becomes imageCapture's target rotation, so saved images follow device turns
     * even though the preview was bound with the rotation at bind time.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            // The activity's own display accessor exists only from API 30; older versions fall
            // back to the deprecated window manager default display.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this@PostbookingCameraActivity.display
            } else {
                windowManager.defaultDisplay
            }
            // Changes for other displays, or any change before displayId is known, are ignored.
            if (display != null && displayId == this@PostbookingCameraActivity.displayId) {
                Log.debug("PostbookingCameraActivity", "Rotation changed: ${display.rotation}")
                imageCapture?.targetRotation = display.rotation
            }
        }
    }

    /**
     * Start of every image file name, after the status name; createImageFile builds
     * "<STATUS>_camera" from it.
     */
    val filePrefix = "camera"
    /**
     * Request code used both for the direct permission request and for
     * Cameras.requestCameraPermission, and checked in onRequestPermissionsResult.
     */
    val permissionRequestCode = Uniques.nextId()

    /**
     * Writes the bitmap losslessly as PNG into a fresh file from createImageFile and returns that
     * file, or null if creating or writing it throws an IOException or a NullPointerException (the
     * latter from the non-null assertion on the pictures directory).
     */
    private fun saveBitmap(bitmap: Bitmap): File? {
        return try {
            val file = createImageFile(this)
            // File.createTempFile has already created an empty file, so it is deleted here and
            // FileOutputStream creates it again at the same path.
            if (file.exists()) {
                file.delete()
            }
            val out = FileOutputStream(file.path)
            val bos = ByteArrayOutputStream()
            // The whole PNG is encoded in memory first; the quality value is ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            // use closes the stream even when the write throws, and the exception then reaches the
            // catch blocks.
            out.use { it.write(bos.toByteArray()) }
            file
        } catch (e: IOException) {
            Log.error(e)
            null
        } catch (e: NullPointerException) {
            Log.error(e)
            null
        }
    }

    /**
     * Obtains the camera provider asynchronously; the listener runs on the main thread, chooses
     * the lens and then binds the use cases, so bindUseCases never runs before cameraProvider is
     * set.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // SELFIE prefers the front lens and falls back to the back one; every other status
            // prefers the back lens and falls back to the front. With neither lens present the
            // IllegalStateException is thrown inside the listener.
            lensFacing = when (status) {
                Status.SELFIE -> {
                    when {
                        isFrontCameraAvailable() -> CameraSelector.LENS_FACING_FRONT
                        isBackCameraAvailable() -> CameraSelector.LENS_FACING_BACK
                        else -> throw IllegalStateException("Back and front camera are unavailable")
                    }

                }
                else -> {
                    when {
                        isBackCameraAvailable() -> CameraSelector.LENS_FACING_BACK
                        isFrontCameraAvailable() -> CameraSelector.LENS_FACING_FRONT
                        else -> throw IllegalStateException("Back and front camera are unavailable")
                    }
                }
            }
            bindUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Decodes JPEG bytes at a reduced size by reading the bounds first and then picking a
     * power-style sample size against a 500 or 700 pixel limit.
     */
    private fun decodeScaledBitmap(byteArray: ByteArray): Bitmap {
        val options = BitmapFactory.Options()
        // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        // Landscape images are measured against 500 on both axes, while square or portrait ones
        // use 700.
        val (limitWidth, limitHeight) = when {
            originalWidth > originalHeight -> 500 to 500
            else -> 700 to 700
        }
        // Integer division, taking the smaller factor so neither side drops below the limit. For a
        // 1400x2100 portrait image: min(1400/700, 2100/700) = min(2, 3) = 2, which halves it to
        // 700x1050. An image smaller than the limit gives 0, which BitmapFactory treats as no
        // subsampling.
        val ratio = minOf(
            originalWidth / limitWidth,
            originalHeight / limitHeight
        )

        options.inSampleSize = ratio
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
    }

    /**
     * Paints the guide overlay for the status, an oval for SELFIE and a cornered rectangle
     * otherwise, as the background of cameraOverlay. The bitmap is drawn right away from the
     * current root size; only assigning it waits for layout.
     */
    private fun applyMask(binding: PostbookingCameraActivityBinding, status: Status) {
        val hollowCentre = when (status) {
            Status.SELFIE -> drawOvalOverlay(binding)
            else -> drawRectOverlay(binding)
        }

        // If the overlay has already been laid out and no new layout is pending, the background is
        // set now; otherwise it is set on the next layout pass.
        if (ViewCompat.isLaidOut(binding.cameraOverlay) && !binding.cameraOverlay.isLayoutRequested) {
            binding.cameraOverlay.background = BitmapDrawable(resources, hollowCentre)
        } else {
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
                    // The listener removes itself first, so the background is assigned exactly
                    // once rather than on every later layout change.
                    binding.cameraOverlay.removeOnLayoutChangeListener(this)

                    binding.cameraOverlay.background = BitmapDrawable(resources, hollowCentre)
                }
            })
        }
    }

    /**
     * Rebuilds preview and capture at a 1280x720 target with the preview display's current
     * rotation, then binds both to this activity's lifecycle on the chosen lens. It requires
     * cameraProvider to be set and the textureView to be attached, since display is read without a
     * null check.
     */
    private fun bindUseCases() {
        // CameraSelector => front or back
        val screenSize = Size(1280, 720)
        Log.debug("PostbookingCameraActivity", "Preview resolution: $screenSize")
        val rotation = binding.textureView.display.rotation
        // Fails fast with IllegalStateException if called before startCamera's listener has stored
        // the provider.
        val cameraProvider = checkNotNull(cameraProvider) {
            "Camera initialization failed."
        }
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        previewUseCase = Preview.Builder().apply {
            setTargetResolution(screenSize)
            setTargetRotation(rotation)
        }.build()
        imageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            setTargetResolution(screenSize)
            setTargetRotation(rotation)
            setFlashMode(flashMode)
        }.build()
        // Everything previously bound is released first, so a second call (for example from both
        // the post block and the permission result) replaces the use cases instead of adding to
        // them.
        cameraProvider.unbindAll()
        try {
            camera =
                cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase, imageCapture)
            // The surface provider is attached only after binding, and still inside the try, so a
            // binding failure leaves the preview without a surface and is only logged.
            previewUseCase?.setSurfaceProvider(binding.textureView.surfaceProvider)
            // The non-null assertion throws if camera is null, and that is caught and logged by
            // the catch below like any other binding error.
            observeCameraState(camera?.cameraInfo!!)
        } catch (e: Exception) {
            Log.error("PostbookingCameraActivity", "Use case binding failed", e)
        }
    }

    /**
     * Returns the document guide in root-view pixels: a horizontally full-width box inset by 40.dp
     * on each side and centred vertically, ASPECT_RATIO times as tall as it is wide. With a
     * 1080x2000 root and an inset of 120: left 120, right 960, half-height 840 * 1.3666667 / 2 ≈
     * 574, so top 426 and bottom 1574.
     */
    private fun computeDocumentRect(binding: PostbookingCameraActivityBinding): Rect {
        val width = binding.root.width
        val height = binding.root.height
        val cx = width / 2f
        val cy = height / 2f
        // cx - cx is zero, so left is just the inset and right is the full width minus the inset.
        val left = cx - cx + 40.dp
        val right = cx + cx - 40.dp
        val overlayHeigth = (right - left) * ASPECT_RATIO / 2
        val top = cy - overlayHeigth
        val bottom = cy + overlayHeigth
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Returns the selfie guide using exactly the same formula as computeDocumentRect, so the oval
     * and its crop share the document rectangle's size and position.
     */
    private fun computeFaceRect(binding: PostbookingCameraActivityBinding): Rect {
        val width = binding.root.width
        val height = binding.root.height
        val cx = width / 2f
        val cy = height / 2f
        val left = cx - cx + 40.dp
        val right = cx + cx - 40.dp
        val overlayHeigth = (right - left) * ASPECT_RATIO / 2
        val top = cy - overlayHeigth
        val bottom = cy + overlayHeigth
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Builds four separate L-shaped corner brackets for the guide rectangle. Each bracket runs
     * `length` along one edge, turns through a quarter circle of diameter `radius`, and runs
     * `length` along the other edge.
     */
    private fun buildCornerPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        length: Float,
        radius: Float
    ): Path {
        val path = Path()
        path.reset()

        // Top left corner:
        val leftEnd = RectF(left, top, left + radius, top + radius)

        // Top-left bracket: from the left edge down by length, up to where the arc starts at half
        // the radius.
        path.moveTo(left, top + length)
        path.lineTo(left, top + radius / 2)
        // Angles are clockwise from the positive x axis with y pointing down, so 180 to 270 is the
        // top-left quarter. forceMoveTo starts the arc as a new contour, but its start point
        // equals the line's end, so the stroke looks continuous.
        path.arcTo(leftEnd, 180f, 90f, true)
        path.lineTo(left + length, top)

        // ----------------------------------------------------------------------
        // Top right corner:

        val rightEnd = RectF(right - radius, top, right, top + radius)

        // Top-right bracket: along the top edge toward the corner, then through 270 to 360 degrees
        // and down the right edge.
        path.moveTo(right - length, top)
        path.lineTo(right - radius / 2, top)
        path.arcTo(rightEnd, 270f, 90f, true)
        path.lineTo(right, top + length)

        // ----------------------------------------------------------------------
        // Bottom right corner:

        val brightEnd = RectF(right - radius, bottom - radius, right, bottom)

        // Bottom-right bracket: down the right edge, through 0 to 90 degrees, then left along the
        // bottom.
        path.moveTo(right, bottom - length)
        path.lineTo(right, bottom - radius / 2)
        path.arcTo(brightEnd, 0f, 90f, true)
        path.lineTo(right - length, bottom)

        // ----------------------------------------------------------------------
        // Bottom left corner:

        val blleftEnd = RectF(left, bottom - radius, left + radius, bottom)

        // Bottom-left bracket: left along the bottom, through 90 to 180 degrees, then up the left
        // edge.
        path.moveTo(left + length, bottom)
        path.lineTo(left + radius / 2, bottom)
        path.arcTo(blleftEnd, 90f, 90f, true)
        path.lineTo(left, bottom - length)

        return path

    }

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val fileName = "${status.name}_${filePrefix}"
        // Throws a NullPointerException when external storage is unavailable; saveBitmap catches
        // it and returns null.
        val filesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(filesDir, "driver_info")
        // mkdirs creates any missing parents; its result is not checked, so a failure surfaces as
        // an IOException from createTempFile.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // createTempFile adds a generated part between the prefix and suffix, so repeated captures
        // of the same status do not overwrite each other.
        return File.createTempFile(fileName, ".jpg", dir)
    }

    /**
     * Maps a rectangle given in view coordinates onto the bitmap by scaling each axis by bitmap
     * size over view size, crops, and returns JPEG bytes at quality 90. For a 1080x2000 view, a
     * 720x1280 bitmap and the rect 120,426 sized 840x1148: x = 120*720/1080 = 80, y =
     * 426*1280/2000 = 272, width 560 and height 734.
     */
    private fun cropAndCompress(bitmap: Bitmap, view: View, rect: Rect): ByteArray {
        val viewHeight = view.height
        val viewWidth = view.width
        val heightCut = rect.height()
        val widthCut = rect.width()
        val startX = (rect.left)
        val startY = (rect.top)
        val outHeight = bitmap.height
        val outWidth = bitmap.width
        // Multiplying before dividing keeps integer precision; the results are truncated toward
        // zero.
        val finalImageWidth = (widthCut * outWidth) / (viewWidth)
        val finalImageHeight = (heightCut * outHeight) / viewHeight
        val finalX = (startX * outWidth) / viewWidth
        val finalY = (startY * outHeight) / (viewHeight)

        // createBitmap throws when the mapped area extends past the bitmap, which can happen if
        // the view and bitmap aspect ratios differ; the whole bitmap is then compressed instead.
        val croppedBitmap = try {
            Bitmap.createBitmap(
                bitmap,
                finalX,
                finalY,
                finalImageWidth,
                finalImageHeight
            )
        } catch (e: Exception) {
            // Falls back to the uncropped bitmap.
            bitmap
        }

        val stream = ByteArrayOutputStream()
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }

    /**
     * Picks the same guide rectangle the overlay shows for this status, computed from the activity
     * binding; the view parameter only supplies the dimensions used for scaling.
     */
    private fun cropForStatus(bitmap: Bitmap, view: View, status: Status): ByteArray {
        val rect = when (status) {
            Status.SELFIE -> computeFaceRect(binding)
            else -> computeDocumentRect(binding)
        }
        return cropAndCompress(bitmap, view, rect)
    }

    /**
     * Draws the document guide into a transparent bitmap the size of the root: a dashed white
     * rounded rectangle, pink corner brackets over its corners, and a bold help line centred above
     * it.
     */
    private fun drawRectOverlay(binding: PostbookingCameraActivityBinding): Bitmap {
        val rect = computeDocumentRect(binding)
        val w = binding.root.width
        val h = binding.root.height

        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)
        val c = Canvas(result)
        val radiusCorner = 10.dp.toFloat()

        val oval = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 5.dp.toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Dash pattern: 6.dp drawn, 20.dp gap, with round caps on each dash.
            pathEffect = DashPathEffect(floatArrayOf(6.dp.toFloat(), 20.dp.toFloat()), 0f)
        }
        c.drawRoundRect(RectF(rect), radiusCorner, radiusCorner, oval)

        val cornerPaint = Paint(Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            color = getColor(R.color.freetomove_pink)
            strokeWidth = 7.dp.toFloat()
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        // The bracket arc diameter is twice the round-rect corner radius, so the arcs have the
        // same radius as the dashed rectangle's corners and sit on top of them.
        val path = buildCornerPath(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            24.dp.toFloat(),
            radiusCorner * 2
        )

        c.drawPath(path, cornerPaint)
        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = 14.sp
            typeface = binding.cameraTitle.typeface
            isFakeBoldText = true
        }
        val text =
            getString(R.string.unicorn_registration_add_driving_license_help_pattern)
        // Centred on the guide horizontally; the baseline sits 14.sp plus 15.dp above the top
        // edge, leaving one text height and a gap above the rectangle.
        c.drawText(
            text,
            rect.exactCenterX() - (textPaint.measureText(text) / 2f),
            rect.top.toFloat() - (14.sp + 15.dp),
            textPaint
        )

        return result
    }

    /**
     * Draws only a dashed white oval inscribed in the face rectangle on a transparent, root-sized
     * bitmap, using the same dash style as the document guide.
     */
    private fun drawOvalOverlay(binding: PostbookingCameraActivityBinding): Bitmap {
        val rect = computeFaceRect(binding)
        val w = binding.root.width
        val h = binding.root.height

        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)
        val c = Canvas(result)

        val dashedOval = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 5.dp.toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            pathEffect = DashPathEffect(floatArrayOf(6.dp.toFloat(), 20.dp.toFloat()), 0f)
        }
        val box = RectF(rect)
        c.drawOval(box, dashedOval)

        return result
    }

    /**
     * Adjusts the buttons and overlay for the status and installs the capture handler. It reads
     * root and view sizes, so it is only called after layout, from the post block or the
     * permission result.
     */
    @SuppressLint("RestrictedApi")
    private fun setupCaptureControls() {
        // Selfie mode centres the title and hides both the back and the skip button.
        if (status == Status.SELFIE) {
            binding.cameraTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.floatingBackButton.visibility = View.GONE
            binding.postbookingSkipButton.visibility = View.GONE
        } else {
            binding.floatingBackButton.visibility = View.VISIBLE
            binding.postbookingSkipButton.visibility = View.VISIBLE
        }
        applyMask(binding, status)
        // A tap logs an analytics event and then captures asynchronously, delivering the result on
        // cameraExecutor; exceptions thrown while starting the capture are logged, not shown.
        binding.captureButton.setOnClickListener {
            try {
                // Add analytics
                val params = Bundle().apply {
                    putString("action_ref", "button")
                    putString("action_type", "touch")
                    // Only registration cards add the papers_type parameter, and booking_status is
                    // sent as paid for every status.
                    if (status == Status.REGISTRATION_CARD) {
                        putString("papers_type", "car_registration_papers")
                    }
                    putString("booking_status", "paid")
                }
                // Statuses not listed here send an event with an empty name.
                val eventName = when (status) {
                    Status.SELFIE -> "user_selfie"
                    Status.PASSPORT,
                    Status.ID_CARD_VERSO,
                    Status.ID_CARD_RECTO,
                    Status.REGISTRATION_CARD -> "scan_official_papers"
                    Status.DRIVER_LICENSE_RECTO,
                    Status.DRIVER_LICENSE_VERSO -> "scan_user_official_license"
                    else -> ""
                }
                OldAnalytics.trackEvent(eventName, params)
                // Does nothing while imageCapture is still null, before the camera has been bound.
                imageCapture?.takePicture(
                    cameraExecutor,
                    object : ImageCapture.OnImageCapturedCallback() {
                        @SuppressLint("UnsafeOptInUsageError")
                        override fun onCaptureSuccess(image: ImageProxy) {
                            // The image is converted before the super call, because the base
                            // callback closes the ImageProxy.
                            val byteBuffer = image.image?.imageToBitmap()!!
                            super.onCaptureSuccess(image)
                            val matrix = Matrix()
                            // Selfies are turned by the reported rotation, while documents are
                            // turned 90 degrees less. With rotationDegrees 90, a selfie is rotated
                            // 90 and a document is not rotated at all.
                            if (status == Status.SELFIE) {
                                matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
                            } else {
                                matrix.postRotate(image.imageInfo.rotationDegrees.toFloat() - 90)
                            }
                            val rotatedBitmap = Bitmap.createBitmap(
                                byteBuffer,
                                0,
                                0,
                                byteBuffer.width,
                                byteBuffer.height,
                                matrix,
                                true
                            )
                            // Produces JPEG bytes of the guide area, which decodeScaledBitmap then
                            // downsamples before saving.
                            val croppedImages =
                                cropForStatus(rotatedBitmap, binding.textureView, status)
                            val decodedBitmap = decodeScaledBitmap(croppedImages)
                            val returnIntent = Intent()
                            val file = saveBitmap(decodedBitmap)
                            // The path extra is null when saveBitmap failed, and the result is
                            // still RESULT_OK in that case.
                            returnIntent.putExtra("path", file?.absolutePath)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    })
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    /**
     * Sets up the screen in order: the view, the executor, the display listener, the status and
     * title from extras, the button handlers and insets, and finally the deferred camera start
     * once the preview view is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        cameraExecutor = Executors.newSingleThreadExecutor()

        // Registered here and unregistered in onDestroy; the null handler delivers callbacks on
        // the calling thread's looper, here the main thread.
        displayManager.registerDisplayListener(displayListener, null)

        // A missing extras bundle or missing status extra falls back to PASSPORT; a status string
        // that matches no enum constant makes valueOf throw.
        status = if (intent.extras != null) {
            intent.extras?.getString("status")?.let { statusString ->
                Status.valueOf(statusString)
            } ?: Status.PASSPORT
        } else {
            Status.PASSPORT
        }
        val title = intent.getStringExtra("title")
        // An explicit title extra wins. The let block yields null only when the extra is absent,
        // and in that case runIfNull supplies a title chosen by status.
        title?.let {
            binding.cameraTitle.text = it as CharSequence
        }.runIfNull {
            binding.cameraTitle.text = when (status) {
                Status.PASSPORT -> getString(
                    R.string.postbooking_photos_image_passport_modal_title
                )
                // Recto, verso and licence titles highlight a separate word within the title
                // string through highlightText.
                Status.ID_CARD_RECTO -> {
                    val formatTitle =
                        getText(R.string.unicorn_registration_identity_photograph_front_title)
                            .toString()
                    val highLightWord =
                        getString(R.string.unicorn_registration_identity_photograph_front_title_highlight)
                    formatTitle.highlightText(highLightWord, this@PostbookingCameraActivity)
                }
                Status.ID_CARD_VERSO -> {
                    val formatTitle =
                        getText(R.string.unicorn_registration_identity_photograph_back_title)
                            .toString()
                    val highLightWord =
                        getString(R.string.unicorn_registration_identity_photograph_back_title_highlight)
                    formatTitle.highlightText(highLightWord, this@PostbookingCameraActivity)
                }
                Status.SELFIE -> getString(R.string.unicorn_registration_selfy_title)
                Status.DRIVER_LICENSE_RECTO -> {
                    val formatTitle =
                        getText(R.string.unicorn_registration_driver_photograph_front_title)
                            .toString()
                    val highLightWord =
                        getString(R.string.unicorn_registration_driver_photograph_front_title_highlight)
                    formatTitle.highlightText(highLightWord, this@PostbookingCameraActivity)
                }
                Status.DRIVER_LICENSE_VERSO -> {
                    val formatTitle =
                        getText(R.string.unicorn_registration_driver_photograph_back_title)
                            .toString()
                    val highLightWord =
                        getString(R.string.unicorn_registration_driver_photograph_back_title_highlight)
                    formatTitle.highlightText(highLightWord, this@PostbookingCameraActivity)
                }
                Status.REGISTRATION_CARD -> getString(R.string.travel_postbooking_vehicle_identity_photo_title)
                else -> ""
            }

        }

        // Back returns RESULT_CANCELED, whereas skip returns
        // PostbookingActivity.RESULT_SECONDARY_ACTION so the caller can tell the two apart.
        binding.floatingBackButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Request camera permission.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asks for the camera permission if it is missing; a grant comes back through
            // onRequestPermissionsResult, which starts the camera itself.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode
            )
        }

        binding.postbookingSkipButton.setOnClickListener {
            setResult(PostbookingActivity.RESULT_SECONDARY_ACTION)
            finish()
        }

        // Apply insets to handle status bar intersection,
        binding.cameraTitle.addSystemWindowInsetToMargin(insetEnd = true)
        binding.captureButton.addSystemWindowInsetToMargin(insetStart = true)

        // Deferred until the view is attached, so that display and layout sizes are available to
        // bindUseCases, the overlay and the crop.
        binding.textureView.post {
            // Stores the preview's display id for displayListener, or -1 if the view has no
            // display.
            displayId = binding.textureView.display?.displayId ?: -1
            // The camera and controls start here only when Cameras.requestCameraPermission returns
            // true; otherwise onRequestPermissionsResult is left to start them.
            if (Cameras.requestCameraPermission(this, permissionRequestCode)) {
                startCamera()
                setupCaptureControls()
            }
        }
    }

    /**
     * Unregisters the [DisplayManager.DisplayListener] on activity destroy.
     *
     * @see PostbookingCameraActivity[displayListener]
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stops the capture thread; a capture callback that is still pending is not waited for.
        cameraExecutor.shutdown()

        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Handles the result of the permission request. Sets up the button controls
     * after successful request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Results for other request codes are ignored, and so is an empty result array, which
        // occurs when the request is interrupted.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                // Check all permissions, if one is not granted, do nothing.
                if (grantResults.any {
                        it != PackageManager.PERMISSION_GRANTED
                    }) {
                    return
                } else {
                    // The controls are set up before the camera starts here, the reverse of the
                    // post block's order; the capture button stays a no-op until binding
                    // completes.
                    setupCaptureControls()
                    startCamera()
                }
            }
        }
    }

    /**
     * Determine if a back camera is available on the device.
     *
     * @return whether the device has a back camera
     */
    private fun isBackCameraAvailable(): Boolean =
        cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    /**
     * Determine if a front camera available on the device.
     *
     * @return whether the device has a front camera
     */
    private fun isFrontCameraAvailable(): Boolean =
        cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    /**
     * Given a [cameraInfo], observes the [CameraInfo.getCameraState]
     * LiveData object and logs every received [CameraState] and its error.
     *
     * @param cameraInfo to the CameraInfo object bound to the tracked camera
     */
    private fun observeCameraState(cameraInfo: CameraInfo) {
        // Observing with the activity as owner stops updates automatically when the activity is
        // destroyed. Each state is only logged, and the camera is never reopened or retried.
        cameraInfo.cameraState.observe(this) { cameraState ->
            when (cameraState.type) {
                CameraState.Type.PENDING_OPEN -> {
                    Log.info("PostbookingCameraActivity", "CameraState: Pending Open")
                }
                CameraState.Type.OPENING -> {
                    Log.info("PostbookingCameraActivity", "CameraState: Opening")
                }
                CameraState.Type.OPEN -> {
                    Log.info("PostbookingCameraActivity", "CameraState: Open")
                }
                CameraState.Type.CLOSING -> {
                    Log.info("PostbookingCameraActivity", "CameraState: Closing")
                }
                CameraState.Type.CLOSED -> {
                    Log.info("PostbookingCameraActivity", "CameraState: Closed")
                }
                else -> Unit
            }

            // The error codes are logged alongside the state type; codes not listed are silently
            // ignored.
            cameraState.error?.let { error->
                when (error.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Log.info("PostbookingCameraActivity", "Stream config error")
                    }
                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Log.info("PostbookingCameraActivity", "Camera in use")
                    }
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Log.info("PostbookingCameraActivity", "Max cameras in use")
                    }
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Log.info("PostbookingCameraActivity", "Other recoverable error")
                    }
                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Log.info("PostbookingCameraActivity", "Camera disabled")
                    }
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Log.info("PostbookingCameraActivity", "Fatal error")
                    }
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Log.info("PostbookingCameraActivity", "Do not disturb mode enabled")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Height-to-width ratio of the guide rectangle, used by both computeDocumentRect and
         * computeFaceRect.
         */
        private const val ASPECT_RATIO = 1.3666667f
    }
}
