/*
 * Runs a camera screen that decodes one PDF417 barcode and returns the outcome to the calling
 * activity through setResult and finish. onCreate wires the close and no-barcode buttons, sets the
 * DecoratedBarcodeView up for a single decode and, once layout is done, paints a gradient mask
 * over it with a transparent cut-out matching the guide image. onResume resumes the camera and
 * asks for the camera permission at most once per activity instance; a refusal shows a snackbar. A
 * decoded barcode beeps, swaps the guide image and ends the activity with the result intent.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.pelriria.android.app.R
import com.pelriria.android.core.common.applyWindowInsets

@StabilityInferred(parameters = 0)
class ScanDriverLicenseActivity : AppCompatActivity() {

    /**
     * Views are found lazily on first access through the getters further down, so none may be read
     * before setContentView in onCreate.
     */
    private val barcodeViewLazy = lazy { findViewById<DecoratedBarcodeView>(R.id.barcode_view) }
    private val buttonCloseLazy = lazy { findViewById<FloatingActionButton>(R.id.button_close) }
    private val containerLazy = lazy { findViewById<CoordinatorLayout>(R.id.container) }
    private val noBarcodeButtonLazy = lazy { findViewById<Button>(R.id.noBarcodeButton) }
    private val photoGuideSquareImageviewLazy =
        lazy { findViewById<ImageView>(R.id.photo_guide_square_imageview) }

    /**
     * Set after the permission dialog is shown, so later onResume calls, including the one after
     * the dialog closes, do not ask again.
     */
    private var permissionRequested = false
    /**
     * Created in initScanner, which onCreate runs before any onResume starts the camera; the
     * barcode callback depends on it.
     */
    private lateinit var beepManager: BeepManager

    /**
     * PDF417 is the only format passed to the decoder, and returnScanResult checks results against
     * this same list.
     */
    private val barcodeFormats = listOf(BarcodeFormat.PDF_417)

    private fun setupClickListeners() {
        buttonClose.applyWindowInsets(top = true)
        // Close reports result code 666 with no data intent, a code different from both RESULT_OK
        // and RESULT_CANCELED.
        buttonClose.setOnClickListener { setResult(666); finish() }
        // Unlike a rejected format in returnScanResult, this cancel carries no intent and so no
        // "error" extra.
        noBarcodeButton.setOnClickListener { setResult(Activity.RESULT_CANCELED); finish() }
    }

    private fun initScanner() {
        barcodeView.barcodeView.decoderFactory = DefaultDecoderFactory(barcodeFormats)
        barcodeView.initializeFromIntent(intent)
        // decodeSingle delivers only the first decoded barcode to the callback.
        barcodeView.decodeSingle(barcodeCallback)
        beepManager = BeepManager(this)
        // Posting defers the mask until after layout, when the barcode view has a nonzero size and
        // the guide image has its matrix; Bitmap.createBitmap throws on a zero width or height.
        barcodeView.post { applyMaskBackground() }
    }

    private fun applyMaskBackground() {
        val rect = getPhotoGuideRect()
        val bitmap = buildCameraMaskBitmap(rect)
        barcodeView.setBackground(BitmapDrawable(resources, bitmap))
    }

    private fun getPhotoGuideRect(): Rect {
        return getImageRect(photoGuideSquareImageview)
    }

    // Bounds of the drawable as actually displayed inside the view, in the parent's coordinates
    private fun getImageRect(view: ImageView?): Rect {
        // The scale comes from entries 0 and 4 of the image matrix, and the result is centred in
        // the view; for example, a 200x100 drawable at scale 1.5 in a 400x300 view at x=10, y=20
        // gives 300x150 and Rect(60, 95, 360, 245).
        if (view != null && view.drawable != null) {
            val values = FloatArray(9)
            view.imageMatrix.getValues(values)
            val scaleX = values[0]
            val scaleY = values[4]
            val drawable: Drawable = view.drawable
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val displayedWidth = Math.round(intrinsicWidth * scaleX)
            val displayedHeight = Math.round(intrinsicHeight * scaleY)
            val width = view.width
            val height = view.height
            val top = view.y + (height - displayedHeight) / 2
            val left = view.x + (width - displayedWidth) / 2
            val leftInt = left.toInt()
            val topInt = top.toInt()
            return Rect(leftInt, topInt, displayedWidth + leftInt, displayedHeight + topInt)
        }
        // With no view or no drawable the rect is empty, so the mask gets no cut-out.
        return Rect()
    }

    private fun buildCameraMaskBitmap(rect: Rect): Bitmap {
        val bitmap =
            Bitmap.createBitmap(barcodeView.width, barcodeView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint()

        val colorStart = getColor(R.color.camera_mask_start_color)
        val colorEnd = getColor(R.color.camera_mask_end_color)
        // The gradient runs from the top-right corner to the bottom-left, from the start colour to
        // the end colour, clamped beyond those ends.
        paint.shader = LinearGradient(
            barcodeView.width.toFloat(),
            0f, 0f,
            barcodeView.height.toFloat(),
            colorStart, colorEnd, Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            0f,
            0f,
            barcodeView.width.toFloat(),
            barcodeView.height.toFloat(),
            paint
        )

        paint.isAntiAlias = true
        // CLEAR erases the guide rectangle to fully transparent pixels, leaving the gradient only
        // around it; this runs after the full-size fill so the hole is not painted over.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            paint
        )
        return bitmap
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Beeps, shows the valid-card guide image, then returns the result, which finishes the
            // activity.
            beepManager.playBeepSoundAndVibrate()
            photoGuideSquareImageview.setImageResource(R.drawable.photo_guide_license_card_valid)
            returnScanResult(result)
        }

        // Intermediate result points are ignored.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    private val barcodeView: DecoratedBarcodeView
        get() = barcodeViewLazy.value

    private val buttonClose: FloatingActionButton
        get() = buttonCloseLazy.value

    private val container: CoordinatorLayout
        get() = containerLazy.value

    private val noBarcodeButton: Button
        get() = noBarcodeButtonLazy.value

    private val photoGuideSquareImageview: ImageView
        get() = photoGuideSquareImageviewLazy.value

    @TargetApi(23)
    private fun ensureCameraPermission() {
        val isCameraPermissionGranted = ContextCompat.checkSelfPermission(
            this@ScanDriverLicenseActivity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // When the permission is already granted this resumes the camera again, although onResume
        // has just called resume.
        if (isCameraPermissionGranted) {
            // We are good to go, scanner will start
            barcodeView.resume()
        } else if (!permissionRequested) {
            // Android M Permissions
            ActivityCompat.requestPermissions(
                this@ScanDriverLicenseActivity,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
            permissionRequested = true
        }
    }

    /**
     * The activity finishes whichever result is set.
     */
    private fun returnScanResult(rawResult: BarcodeResult) {
        // return the result to the calling activity
        val intent = CaptureManager.resultIntent(rawResult, null)
        // Only a value from barcodeFormat found in barcodeFormats gives RESULT_OK. Otherwise the caller gets
        // RESULT_CANCELED with "error" set to true.
        if (barcodeFormats.contains(rawResult.barcodeFormat)) {
            setResult(Activity.RESULT_OK, intent)
        } else {
            intent.putExtra("error", true)
            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.postbooking_scan_driver_license_activity)
        setupClickListeners()
        initScanner()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the activity is in the background; onResume starts it again.
        barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeView.resume()
            } else {
                // After a denial, permissionRequested stays true, so later resumes neither ask
                // again nor show this message.
                showSnackbar(R.string.zxing_msg_camera_framework_bug)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
        ensureCameraPermission()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, clearing the light status bar flag on the
        // decor view.
        ViewUtils.clearLightStatusBar(window.decorView)
    }

    private fun showSnackbar(@StringRes messageRes: Int) {
        val snackbar =
            Snackbar.make(
                container,
                messageRes,
                Snackbar.LENGTH_SHORT
            )
        snackbar.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the barcode view first and fall back to the default handling only when
        // it does not consume them.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to identify the camera request.
         */
        internal const val CAMERA_REQUEST_CODE = 250
    }
}
