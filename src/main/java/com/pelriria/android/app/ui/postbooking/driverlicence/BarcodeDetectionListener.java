/*
 * Declares the two callbacks of a barcode scan: one receives a detected PDF417 result, the other
 * the exception when the scan fails.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence;

import com.garrelor.android.vision.barcode.result.BarcodePdf417;

import org.jetbrains.annotations.NotNull;

public interface BarcodeDetectionListener {

    void onPdf417Detected(@NotNull BarcodePdf417 barcodePdf417);

    void onScanFailed(@NotNull Exception e);

}
