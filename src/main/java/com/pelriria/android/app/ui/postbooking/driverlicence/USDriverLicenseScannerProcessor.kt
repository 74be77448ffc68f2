/*
 * Takes barcode results from the PDF417 scanner base class and reports to an optional listener
 * either the first result whose raw text parses as a BarcodePdf417, or a failure. With no
 * listener, both outcomes are dropped.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.garrelor.android.vision.GraphicOverlay
import com.garrelor.android.vision.barcode.AbsBarcodeScannerProcessor
import com.garrelor.android.vision.barcode.BarcodeFormat
import com.garrelor.android.vision.barcode.BarcodeResult
import com.garrelor.android.vision.barcode.result.BarcodePdf417

@StabilityInferred(parameters = 0)
class USDriverLicenseScannerProcessor(
    context: Context,
    private val listener: BarcodeDetectionListener? = null
) : AbsBarcodeScannerProcessor(
    context,
    BarcodeFormat.PDF417
) {

    override fun onSuccess(barcodes: List<BarcodeResult>, graphicOverlay: GraphicOverlay) {

        // Results with a null or empty raw value, and results whose parse throws, are skipped; the
        // first successful parse is used.
        val pdf417: BarcodePdf417? = barcodes
            .firstNotNullOfOrNull { result ->
                if (!result.rawValue.isNullOrEmpty()) {
                    try {
                        BarcodePdf417().parse(result.rawValue!!)
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }

        if (pdf417 != null) {
            listener?.onPdf417Detected(pdf417)
        } else {
            // An empty list, or a list with no parsable result, is reported as a new
            // NullPointerException.
            listener?.onScanFailed(NullPointerException())
        }
    }

    override fun onFailure(e: Exception) {
        // Failures from the base class go straight to the listener.
        listener?.onScanFailed(e)
    }
}
