/*
 * Keeps any JSON value as its JSON text: reading parses the value into a tree and returns its
 * string form, and writing inserts the string unchanged.
 */
package com.pelriria.android.core.data.api.remote.common.adapter

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RawJsonAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        out?.jsonValue(value)
    }

    override fun read(reader: JsonReader?): String {
        return JsonParser().parse(reader).toString()
    }
}
