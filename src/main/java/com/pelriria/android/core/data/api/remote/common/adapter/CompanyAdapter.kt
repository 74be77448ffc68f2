/*
 * Accepts a company either as a full JSON object, parsed by its own Gson instance, or as a bare
 * string that becomes a Company holding only that name. Writing goes through the same Gson and
 * inserts the result as raw JSON.
 */
package com.pelriria.android.core.data.api.remote.common.adapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.pelriria.android.core.data.api.remote.model.Company
import com.pelriria.android.core.data.api.remote.model.LatLng

class CompanyAdapter : TypeAdapter<Company?>() {
    /**
     * HTML characters stay unescaped, and LatLng values go through LatLngAdapter, with nulls
     * handled by nullSafe.
     */
    val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .registerTypeAdapter(LatLng::class.java, LatLngAdapter().nullSafe())
        .create()

    override fun write(out: JsonWriter?, value: Company?) {
        out?.setSerializeNulls(false)
        out?.jsonValue(gson.toJson(value))
    }

    override fun read(reader: JsonReader?): Company {
        val company = Company()

        reader?.let {
            val token = it.peek()
            return when (token) {
                JsonToken.BEGIN_OBJECT -> {
                    return gson.fromJson(it, Company::class.java)
                }
                else -> {
                    company.name = it.nextString()
                    return company
                }
            }
        }

        return company
    }
}
