package com.garrelor.android.vision.barcode

import android.content.Context
import android.graphics.Bitmap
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

    override fun stop() {
        scanner.close()
    }

    private fun detect(image: InputImage, graphicOverlay: GraphicOverlay): Task<List<Barcode>> =
        scanner.process(image)
            .addOnSuccessListener { barcodes -> onSuccess(barcodes.map { BarcodeResult(it.rawValue) }, graphicOverlay) }
            .addOnFailureListener { onFailure(it) }
}
