/*
 * Turns a JSON object whose values are arrays of strings into OrderOfServicesByCountry, keeping
 * each top-level key as a map key and each array's order as the list order.
 */
package com.pelriria.android.app.data.api.firebase.model.serialization.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelriria.android.app.data.api.firebase.model.OrderOfServicesByCountry
import java.lang.reflect.Type

internal class OrderOfServicesDeserializer : JsonDeserializer<OrderOfServicesByCountry> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OrderOfServicesByCountry? {
        return try {
            val mapString = mutableMapOf<String, List<String>>()
            val collectionStringType = object : TypeToken<List<String>>() {}.type
            // A null json skips the loop and gives an empty map, while a root that is not a JSON
            // object throws and ends in the catch below.
            json?.asJsonObject?.entrySet()?.forEach {
                // A fresh Gson is used for each value, so this adapter is not applied again inside
                // the arrays.
                mapString[it.key] = Gson().fromJson(it.value, collectionStringType)
            }
            return OrderOfServicesByCountry(mapString)
        } catch (e: Exception) {
            // Any failure makes the whole result null, never a partial map.
            null
        }
    }
}
