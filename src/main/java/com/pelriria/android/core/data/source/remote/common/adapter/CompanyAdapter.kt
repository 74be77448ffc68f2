/*
 * Accepts a company either as a full JSON object or as a bare string taken as its name.
 */
package com.pelriria.android.core.data.source.remote.common.adapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.pelriria.android.core.data.source.remote.model.Company
import com.pelriria.android.core.data.source.remote.model.LatLng

class CompanyAdapter: TypeAdapter<Company>() {
    val gson: Gson = GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
        registerTypeAdapter(LatLng::class.java, LatLngAdapter().nullSafe())
    }.create()

    override fun write(out: JsonWriter?, company: Company?) {
        out?.run {
            setSerializeNulls(false)
            jsonValue(gson.toJson(company))
        }
    }

    override fun read(reader: JsonReader?): Company {
        var out = Company()
        reader?.run {
            when (peek()) {
                // Any other token is read with nextString, so "X" gives a Company whose only set
                // field is its name.
                JsonToken.BEGIN_OBJECT -> out = gson.fromJson(reader, Company::class.java)
                else -> out.setName(nextString())
            }
        }
        return out
    }
}
