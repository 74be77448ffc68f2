/*
 * Describes a pump with its product, status, optional coordinates and physical equipment; the
 * nullable fields may be absent from the JSON. The companion holds the status text "Available".
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BemoPump(
    @Expose
    val id: String,
    @Expose
    val isAllowed: Boolean,
    @Expose
    val physicalReference: String?,
    @Expose
    val productCode: String?,
    @Expose
    val productId: String,
    @Expose
    val productCategory: String?,
    @Expose
    val status: String,
    @Expose
    val latitude: Double?,
    @Expose
    val longitude: Double?,
    @Expose
    val physicalEquipments: List<String>?
) {
    companion object {
        const val STATUS_AVAILABLE = "Available"
    }
}
