/*
 * Shows a full-screen camera scanner that decodes only QR codes and returns the scanned text to
 * the caller when an activity of this app's own package can open it as a URL. onCreate wires the
 * close button and the decoder, and once the scanner view is laid out, paints a gradient mask with
 * a transparent hole over the guide square. onResume resumes the camera and requests the camera
 * permission at most once per activity instance; the permission result either resumes the camera
 * or shows a snackbar. An unhandled decode pauses scanning, shows an error title and resumes after
 * three seconds.
 */
package com.pelriria.android.app.ui.home

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityQrCodeBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

import kotlin.math.roundToInt

class QrCodeActivity : AppCompatActivity() {

    // Binding
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The NONE mode skips the lazy's locking; the first access is setContentView in onCreate.
        ActivityQrCodeBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initializeBarcodeView during onCreate, and used by barcodeResult on every
     * decode.
     */
    private lateinit var beepManager: BeepManager

    /**
     * On a decode, the guide turns "valid"; if the URL is not handled here, showScanError() is
     * called and the error state is shown until the delayed reset.
     */
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {

        // Candidate points are ignored; only full decodes are acted on.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) = Unit

        override fun barcodeResult(result: BarcodeResult) {
            beepManager.playBeepSoundAndVibrate()
            binding.photoGuideSquare.setImageResource(R.drawable.photo_guide_square_valid)
            if (!handleScanResult(result)) {
                // handleScanResult has already finished the activity when it returns true;
                // otherwise scanning pauses so the same code is not decoded again while the error
                // shows.
                binding.barcodeView.pause()
                showScanError()
            }
        }
    }

    // Helper

    private fun computeImageRect(view: ImageView?): Rect {
        // An empty rect makes createMaskBitmap clear nothing, so the mask has no hole.
        if (view == null || view.drawable == null) {
            return Rect()
        }

        val values = FloatArray(9)
        view.imageMatrix.getValues(values)
        // Indexes 0 and 4 of the 3x3 matrix are the X and Y scale factors.
        val scaleX = values[0]
        val scaleY = values[4]
        val drawable = view.drawable
        val dWidth = drawable.intrinsicWidth
        val dHeight = drawable.intrinsicHeight
        val rectWidth = (scaleX * dWidth).roundToInt()
        val rectHeight = (scaleY * dHeight).roundToInt()
        val viewWidth = view.width
        val viewHeight = view.height
        // The rect is centred in the view, in the parent's coordinates. Example: a 200x200
        // drawable at scale 1.5 gives 300x300; a 400x500 view at x=20, y=100 gives left 20+50=70
        // and top 100+100=200. The halving is integer division.
        val top: Float = view.y + (viewHeight - rectHeight) / 2
        val left: Float = view.x + (viewWidth - rectWidth) / 2

        return Rect(left.toInt(), top.toInt(), left.toInt() + rectWidth, top.toInt() + rectHeight)
    }

    private fun createMaskBitmap(): Bitmap {
        val rect = computeImageRect(binding.photoGuideSquare)
        // The bitmap is sized to the scanner view, so this must run after layout, because
        // createBitmap rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(binding.barcodeView.width, binding.barcodeView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val startColor = getColor(R.color.camera_mask_start_color)
        val endColor = getColor(R.color.camera_mask_end_color)
        // The gradient runs from the top-right corner to the bottom-left corner and is clamped
        // beyond them.
        paint.setShader(LinearGradient(binding.barcodeView.width.toFloat(), 0f, 0f, binding.barcodeView.height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP))
        canvas.drawRect(0f, 0f, binding.barcodeView.width.toFloat(), binding.barcodeView.height.toFloat(), paint)
        paint.isAntiAlias = true
        // With CLEAR, the second rect sets its pixels to fully transparent, cutting the guide
        // square's area out of the gradient.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
        return bitmap
    }

    private fun initializeBarcodeView() {
        val decodeFormats: MutableCollection<BarcodeFormat> = mutableListOf<BarcodeFormat>().apply {
            add(BarcodeFormat.QR_CODE)
        }
        // The decoder factory gets a list holding only QR_CODE, so other barcode formats are not
        // reported.
        binding.barcodeView.barcodeView.setDecoderFactory(DefaultDecoderFactory(decodeFormats))
        binding.barcodeView.initializeFromIntent(intent)
        binding.barcodeView.decodeContinuous(barcodeCallback)
        // The callback is registered before this assignment, but results only arrive once the
        // camera resumes in onResume.
        beepManager = BeepManager(this)

        // Posting defers the mask until the view has been measured, so its width and height are
        // known.
        binding.barcodeView.post {
            val bitmapMask = createMaskBitmap()
            binding.barcodeView.background = BitmapDrawable(resources, bitmapMask)
        }
    }

    private fun initializeView() {
        binding.closeButton.addSystemWindowInsetToMargin(insetStart = true)
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun isHandledByThisApp(context: Context, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = context.packageManager
        // Only activities matching the default category are returned for an ACTION_VIEW of the
        // parsed URL.
        val resolveInfos: List<ResolveInfo?> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        resolveInfos.forEach {
            // This compares against the activity's own package name; the first matching entry
            // returns true.
            if (it!!.activityInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        OldAnalytics.trackEvent("qrcode_viewed")
        initializeView()
        // The barcode view is set up after the content view, so the binding's views exist.
        initializeBarcodeView()
    }

    override fun onResume() {
        super.onResume()

        binding.barcodeView.resume()
        // When the permission is already granted, checkCameraPermission calls resume again.
        checkCameraPermission()
    }

    override fun onPause() {
        super.onPause()

        binding.barcodeView.pause()
    }

    override fun onStart() {
        super.onStart()

        ViewUtils.clearLightStatusBar(window.decorView)
    }

    // Camera

    private var permissionRequested = false

    @TargetApi(23)
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.barcodeView.resume()
        } else if (!permissionRequested) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            // The flag stops each later onResume from asking again after a denial.
            permissionRequested = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA) {
            // An empty results array is treated as a denial.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeView.resume()
            } else {
                showCameraError(R.string.zxing_msg_camera_framework_bug)
            }
        }
    }

    private fun showCameraError(@StringRes messageId: Int) {
        Snackbar
            .make(binding.coordinatorLayout, messageId, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun handleScanResult(result: BarcodeResult): Boolean {
        // The result is wrapped the way the scanner library returns it, and its contents field is
        // the decoded text used as the URL.
        val intent = CaptureManager.resultIntent(result, null)
        val url: String = IntentIntegrator.parseActivityResult(0xC0DE, Activity.RESULT_OK, intent).contents
        if (isHandledByThisApp(this, url)) {
            // The caller receives that same intent as the result data.
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return false
    }

    private fun showScanError() {
        // The title shows the error text, and the guide keeps its valid image until the delayed
        // reset.
        binding.cameraTitle.setText(R.string.unicorn_scanning_qr_code_error)

        // After 3 s the title and guide are reset and barcodeView.resume() is called.
        Handler().postDelayed({
            binding.cameraTitle.setText(R.string.unicorn_scanning_qr_code_title)
            if (!isFinishing && !isDestroyed) binding.barcodeView.resume()
            binding.photoGuideSquare.setImageResource(R.drawable.photo_guide_square)
        }, 3000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys go to the scanner view first, and the activity handles them only if the scanner
        // view does not.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * onRequestPermissionsResult matches this code to recognise the camera request.
         */
        const val REQUEST_CAMERA = 250
    }
}
