package com.garrelor.android.vision.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.camera.core.ImageProxy
import com.garrelor.android.vision.FrameMetadata
import com.garrelor.android.vision.GraphicOverlay
import com.garrelor.android.vision.VisionImageProcessor
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

/**
 * Runs the ML Kit barcode scanner, limited to [format], on each image and hands the raw values of
 * the barcodes found to [onSuccess], or the error to [onFailure].
 */
abstract class AbsBarcodeScannerProcessor(
    context: Context,
    format: BarcodeFormat = BarcodeFormat.ALL
) : VisionImageProcessor {
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(format.toBarcodeScannerOption()).build()
    )

    /** Area of the overlay, in view pixels, where barcodes are read; null reads the whole image. */
    private var scanArea: Rect? = null

    abstract fun onSuccess(barcodes: List<BarcodeResult>, graphicOverlay: GraphicOverlay)

    abstract fun onFailure(e: Exception)

    override fun processBitmap(bitmap: Bitmap?, graphicOverlay: GraphicOverlay) {
        bitmap ?: return
        detect(InputImage.fromBitmap(bitmap, 0), graphicOverlay)
    }

    override fun processByteBuffer(data: ByteBuffer?, frameMetadata: FrameMetadata?, graphicOverlay: GraphicOverlay) {
        if (data == null || frameMetadata == null) return
        detect(
            InputImage.fromByteBuffer(
                data, frameMetadata.width, frameMetadata.height, frameMetadata.rotation, InputImage.IMAGE_FORMAT_NV21
            ),
            graphicOverlay
        )
    }

    @androidx.camera.core.ExperimentalGetImage
    override fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        // The frame is closed once scanned, so CameraX can deliver the next one.
        val mediaImage = image.image ?: return image.close()
        detect(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees), graphicOverlay)
            .addOnCompleteListener { image.close() }
    }

    /** Reports only the barcodes whose box, mapped onto the overlay, lies inside [area]. */
    fun setScanArea(area: Rect?) {
        scanArea = area
    }

    override fun stop() {
        scanner.close()
    }

    private fun detect(image: InputImage, graphicOverlay: GraphicOverlay): Task<List<Barcode>> =
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                onSuccess(barcodes.filter { isInScanArea(it, graphicOverlay) }.map { BarcodeResult(it.rawValue) }, graphicOverlay)
            }
            .addOnFailureListener { onFailure(it) }

    /** Without a scan area every barcode counts; with one, a barcode without a box does not. */
    private fun isInScanArea(barcode: Barcode, overlay: GraphicOverlay): Boolean {
        val area = scanArea ?: return true
        val box = barcode.boundingBox ?: return false
        val mapper = object : GraphicOverlay.Graphic(overlay) {
            override fun draw(canvas: Canvas) = Unit
        }
        val left = mapper.translateX(box.left.toFloat())
        val right = mapper.translateX(box.right.toFloat())
        return area.contains(
            minOf(left, right).toInt(),
            mapper.translateY(box.top.toFloat()).toInt(),
            maxOf(left, right).toInt(),
            mapper.translateY(box.bottom.toFloat()).toInt()
        )
    }
}
