/*
 * Wraps a scanned PDF417 barcode result so it can be turned into a JSON string with the Gson
 * instance from makeGson.
 */
package com.pelriria.android.app.ui.postbooking.driverlicence

import androidx.annotation.Keep
import com.garrelor.android.vision.barcode.result.BarcodePdf417
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.source.remote.makeGson

@Keep
data class Barcode(
    @Expose
    val barcode: BarcodePdf417,
) {
    fun toJson(): String = makeGson().toJson(this)
}
