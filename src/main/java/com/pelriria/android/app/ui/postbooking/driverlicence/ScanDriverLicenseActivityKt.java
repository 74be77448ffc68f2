/*
 * Holds one private constant, a frame size of 250.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence;

public final class ScanDriverLicenseActivityKt {
    private static final int frameSize = 250;
}
