/*
 * Holds each string key's ordered list of strings, filled by OrderOfServicesDeserializer.
 */
package com.pelriria.android.app.data.api.firebase.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class OrderOfServicesByCountry(
    @Expose
    val servicesIndexedMap: Map<String, List<String>>
)
