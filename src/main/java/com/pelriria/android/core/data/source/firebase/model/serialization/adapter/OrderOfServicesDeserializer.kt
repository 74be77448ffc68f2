/*
 * Converts a JSON object whose members are string arrays into OrderOfServicesByCountry, keeping
 * each member name as a map key and each array as its list.
 */
package com.pelriria.android.core.data.source.firebase.model.serialization.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.data.source.firebase.model.OrderOfServicesByCountry

import java.lang.reflect.Type

class OrderOfServicesDeserializer : JsonDeserializer<OrderOfServicesByCountry> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): OrderOfServicesByCountry? {
        return try {
            val map = mutableMapOf<String, List<String>>()
            val collectionStringType: Type = object : TypeToken<List<String>>() {}.type
            // Each member value is parsed as List<String> with a new Gson, for example
            // {"FR":["a","b"]} gives FR -> [a, b]; a null or member-less element leaves the map
            // empty.
            element?.asJsonObject?.entrySet()?.forEach {
                map[it.key] = Gson().fromJson(it.value, collectionStringType)
            }
            OrderOfServicesByCountry(servicesIndexedMap = map)
        } catch (exception: Exception) {
            // Any parse failure, such as an element that is not an object, returns null instead of
            // throwing.
            null
        }
    }
}
