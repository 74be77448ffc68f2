/*
 * Parcelable holder for one scanned barcode's raw value, which may be null.
 */
package com.garrelor.android.vision.barcode

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BarcodeResult (
    val rawValue: String?
): Parcelable
