/*
 * Maps each string key to an ordered list of service name strings.
 */
package com.pelriria.android.core.data.source.firebase.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class OrderOfServicesByCountry(
    @Expose
    val servicesIndexedMap: Map<String, List<String>>
)
