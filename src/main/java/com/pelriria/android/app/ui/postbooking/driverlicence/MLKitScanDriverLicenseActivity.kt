/*
 * Runs a camera scan for a PDF417 barcode through a USDriverLicenseScannerProcessor, which reports
 * back through the BarcodeDetectionListener callbacks. The scan rectangle is computed from the
 * root view's laid-out size. It both limits the processor's scan area and is drawn into a
 * transparent overlay bitmap with a dashed outline, coloured corner marks and a help text. Each
 * step that needs view sizes runs at once if layout is done, or otherwise waits for a one-shot
 * layout listener. A detection beeps, turns the corners green and finishes with RESULT_OK and the
 * barcode in the result Intent; a failure shows a toast and finishes without setting a result, and
 * the no-barcode button finishes with RESULT_CANCELED.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.garrelor.android.vision.VisionImageProcessor
import com.garrelor.android.vision.barcode.ScanBarcodeActivity
import com.garrelor.android.vision.barcode.result.BarcodePdf417
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.zxing.client.android.BeepManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityDriverlicenceScannerBinding
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.dpToPxFloat
import com.pelriria.android.core.common.spToPx

class MLKitScanDriverLicenseActivity : ScanBarcodeActivity(), BarcodeDetectionListener {

    companion object {
        const val REQUEST_CODE = 49374

        /**
         * Key under which finishWithResult puts the detected BarcodePdf417 in the result Intent.
         */
        const val EXTRA_RESULT_NAME = "extra.name.result"
    }

    /**
     * Kept in a field so a deferred layout listener can pass the scan rectangle to the processor
     * after createImageProcessor has returned; null until that method runs.
     */
    private var processor: USDriverLicenseScannerProcessor? = null
    /**
     * Inflated on first access and only safe from the main thread, since NONE mode skips
     * synchronisation; setUpLayout and every other method share this one view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDriverlicenceScannerBinding.inflate(layoutInflater)
    }
    /**
     * Created in onCreate and cleared after the first detection, so the beep plays at most once
     * per BeepManager.
     */
    private var beepManager: BeepManager? = null

    /**
     * Builds the scan rectangle in root-view pixels and needs a laid-out root, so callers check
     * layout first or defer to a listener. Example at 3 px per dp on a 1080 x 1920 root: margin
     * 90, left 90, right 990, width 900, half height 900 * 7/15 / 2 = 210, top 750, bottom 1170.
     */
    private fun calculateScanRect(binding: ActivityDriverlicenceScannerBinding): Rect {
        val containerWidth = binding.root.width
        val containerHeight = binding.root.height

        val midX = containerWidth / 2f
        val midY = containerHeight / 2f

        // Horizontal space: 30dp each side
        val sideMargin = dpToPxFloat(30)

        // midX - midX and midX + midX reduce to 0 and the full width, so the rectangle spans the
        // root's width minus the margin on each side.
        val left = midX - midX + sideMargin
        val right = midX + midX - sideMargin

        // Height is 7/15 of width, centered vertically
        val halfHeight = (right - left) * 0.46666667f / 2f
        val top = midY - halfHeight
        val bottom = midY + halfHeight

        // toInt truncates the fractional pixels toward zero.
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Builds four open corner marks, one subpath each: a line from cornerLength along one edge to
     * where the rounding starts, a 90 degree arc inside a cornerSize square, then a line
     * cornerLength along the other edge. cornerSize acts as a diameter, so the arc radius is
     * cornerSize / 2.
     */
    private fun buildCornerPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerLength: Float,
        cornerSize: Float,
    ): Path {
        val path = Path()
        path.reset()

        val tlRect = RectF(left, top, left + cornerSize, top + cornerSize)
        val trRect = RectF(right - cornerSize, top, right, top + cornerSize)
        val brRect = RectF(right - cornerSize, bottom - cornerSize, right, bottom)
        val blRect = RectF(left, bottom - cornerSize, left + cornerSize, bottom)

        // top-left corner
        path.moveTo(left, top + cornerLength)
        // Ends exactly at the arc's start point (180 degrees on its oval), so the new contour that
        // forceMoveTo opens leaves no visible gap.
        path.lineTo(left, top + cornerSize / 2)
        path.arcTo(tlRect, 180f, 90f, true)
        path.lineTo(left + cornerLength, top)

        // top-right corner
        path.moveTo(right - cornerLength, top)
        path.lineTo(right - cornerSize / 2, top)
        // Each corner's start angle is 90 degrees past the previous one, and every arc sweeps
        // clockwise in screen coordinates.
        path.arcTo(trRect, 270f, 90f, true)
        path.lineTo(right, top + cornerLength)

        // bottom-right corner
        path.moveTo(right, bottom - cornerLength)
        path.lineTo(right, bottom - cornerSize / 2)
        path.arcTo(brRect, 0f, 90f, true)
        path.lineTo(right - cornerLength, bottom)

        // bottom-left corner
        path.moveTo(left + cornerLength, bottom)
        path.lineTo(left + cornerSize / 2, bottom)
        path.arcTo(blRect, 90f, 90f, true)
        path.lineTo(left, bottom - cornerLength)

        return path
    }

    /**
     * Renders the whole overlay into a new bitmap the size of the root view, so its coordinates
     * match calculateScanRect; success only changes the corner colour. With a zero-sized root,
     * Bitmap.createBitmap would throw, which is why callers wait for layout.
     */
    private fun createOverlayBitmap(
        binding: ActivityDriverlicenceScannerBinding,
        success: Boolean = false,
    ): Bitmap {
        val scanRect = calculateScanRect(binding)
        val bitmap = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0) // transparent

        val canvas = Canvas(bitmap)
        val cornerRadius = dpToPxFloat(10)

        // draw outline
        Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = dpToPxFloat(5)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Outline is drawn as 6 dp dashes separated by 20 dp gaps.
            pathEffect = DashPathEffect(floatArrayOf(dpToPxFloat(6), dpToPxFloat(20)), 0f)
            canvas.drawRoundRect(RectF(scanRect), cornerRadius, cornerRadius, this)
        }

        // draw corners
        val paintCorner = Paint(Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            this.color = getColor(
                if (success) {
                    R.color.freetomove_green
                } else {
                    R.color.freetomove_pink
                }
            )
            strokeWidth = dpToPxFloat(7)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        val cornerLength = dpToPxFloat(24)
        // Twice the outline's 10 dp radius, so the corner arcs follow the outline's rounded
        // corners.
        val cornerSize = cornerRadius * 2
        val cornerPath = buildCornerPath(
            left = scanRect.left.toFloat(),
            top = scanRect.top.toFloat(),
            right = scanRect.right.toFloat(),
            bottom = scanRect.bottom.toFloat(),
            cornerLength = cornerLength,
            cornerSize = cornerSize
        )
        // Drawn after the outline so the corner marks sit on top of it.
        canvas.drawPath(cornerPath, paintCorner)

        // draw info text top of the rect
        Paint().apply {
            color = Color.WHITE
            textSize = spToPx(14)
            typeface = binding.noBarcodeButton.typeface
            isFakeBoldText = true
            val text = getString(R.string.unicorn_registration_add_driving_license_scan_barcode_help_pattern)
            val textWidth = measureText(text)
            val textTop = spToPx(14) // use text height as guide
            // drawText takes a baseline y, so the baseline sits 14 sp plus 15 dp above the
            // rectangle's top and the text clears the outline.
            val top = scanRect.top - (textTop + dpToPxFloat(15))

            // Subtracting half the measured width centres the text over the rectangle.
            canvas.drawText(text, scanRect.exactCenterX() - textWidth / 2, top, this)
        }
        return bitmap
    }

    /**
     * If the overlay is laid out with no layout pending, the bitmap is drawn now; otherwise a
     * listener waits for the next layout pass.
     */
    private fun setupOverlay(binding: ActivityDriverlicenceScannerBinding) {
        if (ViewCompat.isLaidOut(binding.cameraOverlay) && !binding.cameraOverlay.isLayoutRequested) {
            binding.cameraOverlay.background = BitmapDrawable(resources, createOverlayBitmap(binding))
        } else {
            binding.cameraOverlay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before drawing so the bitmap is built once, not on every later
                    // layout change.
                    view.removeOnLayoutChangeListener(this)
                    binding.cameraOverlay.background = BitmapDrawable(resources, createOverlayBitmap(binding))
                }
            })
        }
    }

    private fun initializeScannerView(binding: ActivityDriverlicenceScannerBinding) {
        binding.noBarcodeButton.applyWindowInsets(bottom = true)
        binding.noBarcodeButton.setOnClickListener(::onNoBarcodeClick)
        setupOverlay(binding)
    }

    private fun onNoBarcodeClick(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * With a null barcode no result is set, so the caller receives the Activity default of
     * RESULT_CANCELED with no data.
     */
    private fun finishWithResult(pdf: BarcodePdf417?) {
        pdf?.let {
            val data = Intent().apply {
                putExtra(EXTRA_RESULT_NAME, pdf)
            }
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

    /**
     * Redraws the overlay with the non-success corner colour, using the same immediate-or-deferred
     * layout check as setupOverlay, then finishes without a result.
     */
    override fun onScanFailed(e: Exception) {
        if (ViewCompat.isLaidOut(binding.cameraOverlay) && !binding.cameraOverlay.isLayoutRequested) {
            binding.cameraOverlay.background = BitmapDrawable(
                resources,
                createOverlayBitmap(binding, false)
            )
        } else {
            binding.cameraOverlay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    binding.cameraOverlay.background = BitmapDrawable(
                        resources,
                        createOverlayBitmap(binding, false)
                    )
                }
            })
        }
        Toast.makeText(applicationContext, "Failed to scan driver licence", Toast.LENGTH_SHORT).show()
        finishWithResult(null)
    }

    /**
     * Beeps, shows the success corner colour and returns the barcode through finishWithResult.
     */
    override fun onPdf417Detected(licence: BarcodePdf417) {
        beepManager?.playBeepSoundAndVibrate()
        // Cleared so any later detection before the Activity finishes does not beep again.
        beepManager = null
        if (ViewCompat.isLaidOut(binding.cameraOverlay) && !binding.cameraOverlay.isLayoutRequested) {
            binding.cameraOverlay.background = BitmapDrawable(
                resources,
                createOverlayBitmap(binding, true)
            )
        } else {
            binding.cameraOverlay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    binding.cameraOverlay.background = BitmapDrawable(
                        resources,
                        createOverlayBitmap(binding, true)
                    )
                }
            })
        }
        finishWithResult(licence)
    }

    /**
     * Creates the processor and hands it the scan rectangle; when the root is not yet laid out,
     * the area is set from a one-shot listener and may arrive only after this method has returned.
     */
    override fun createImageProcessor(context: Context): VisionImageProcessor {
        processor = USDriverLicenseScannerProcessor(context, this)
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            val scanRect = calculateScanRect(binding)
            processor?.setScanArea(scanRect)
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    val scanRect = calculateScanRect(binding)
                    processor?.setScanArea(scanRect)
                }
            })
        }
        // Non-null here because it was assigned at the start of this method.
        return processor!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates it if setUpLayout has not already done so.
        initializeScannerView(binding)
        beepManager = BeepManager(this)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so it also runs again when the Activity returns to the
        // foreground.
        ViewUtils.clearLightStatusBar(window.decorView)
    }

    /**
     * Sets the content view from the lazy binding, so every other method reads the same view tree
     * that is shown.
     */
    override fun setUpLayout() = setContentView(binding.root)
}
