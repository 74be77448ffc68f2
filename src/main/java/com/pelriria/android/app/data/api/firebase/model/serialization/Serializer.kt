/*
 * Builds a Gson instance in which OrderOfServicesByCountry is read by OrderOfServicesDeserializer,
 * so a plain JSON object becomes the map instead of being matched to the servicesIndexedMap field
 * by name.
 */
package com.pelriria.android.app.data.api.firebase.model.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelriria.android.app.data.api.firebase.model.OrderOfServicesByCountry
import com.pelriria.android.app.data.api.firebase.model.serialization.adapter.OrderOfServicesDeserializer

internal object Serializer {
    fun createGson(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(
                OrderOfServicesByCountry::class.java,
                OrderOfServicesDeserializer()
            )
        }.create()
    }
}
