/*
 * Builds a Gson instance whose parsing of OrderOfServicesByCountry goes through the custom
 * deserializer, so a plain JSON object maps onto the wrapper's map.
 */
package com.pelriria.android.core.data.source.firebase.model.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelriria.android.core.data.source.firebase.model.OrderOfServicesByCountry
import com.pelriria.android.core.data.source.firebase.model.serialization.adapter.OrderOfServicesDeserializer

object Serializer {
    /**
     * @return GSON with the custom deserializer registered
     */
    fun makeFirebaseGson(): Gson =
        GsonBuilder().run {
            // Registered for that exact class only; every other type still uses Gson's default
            // reflective parsing.
            registerTypeAdapter(
                OrderOfServicesByCountry::class.java,
                OrderOfServicesDeserializer()
            )
            create()
        }
}
