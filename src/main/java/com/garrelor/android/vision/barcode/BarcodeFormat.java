/*
 * Lists the barcode formats a caller can request and maps each to an integer scanner option: ALL
 * gives 0 and PDF417 gives 2048.
 */
package com.garrelor.android.vision.barcode;

import kotlin.NoWhenBranchMatchedException;

public enum BarcodeFormat {
    ALL,
    PDF417;

    public final int toBarcodeScannerOption() {
        int option;
        switch(this) {
            case ALL:
                option = 0;
                break;
            case PDF417:
                option = 2048;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return option;
    }
}
