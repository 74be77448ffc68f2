/*
 * Remote Gson model of one pump: its id, whether it is allowed, product links, a status string,
 * and optional coordinates and equipment references.
 */
package com.pelriria.android.core.data.source.remote.model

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
    val physicalEquipments: List<String>?,
) {
    companion object {
        /**
         * Status text that marks a pump as available.
         */
        const val STATUS_AVAILABLE = "Available"
    }
}
