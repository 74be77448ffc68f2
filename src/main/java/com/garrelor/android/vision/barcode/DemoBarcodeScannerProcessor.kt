package com.garrelor.android.vision.barcode

import android.content.Context
import com.garrelor.android.vision.GraphicOverlay

// Scanner processor that ignores both results and failures.
class DemoBarcodeScannerProcessor(context: Context): AbsBarcodeScannerProcessor(context) {
    /**
     * This is the default from ScanBarcodeActivity.createImageProcessor; override that hook to act
     * on scans.
     */
    override fun onSuccess(barcodes: List<BarcodeResult>, graphicOverlay: GraphicOverlay) {}
    override fun onFailure(e: Exception) {}
}
