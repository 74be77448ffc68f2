/*
 * Flattens a JSON array of objects into one list of rent terms: inside each object only the
 * "attachment" object is read, and each of its language keys, with the Media value under it,
 * becomes one Term. Terms from all array elements end up together in reading order, duplicates
 * included; a missing reader gives an empty list and writing emits nothing.
 */
package com.pelriria.android.core.data.api.remote.common.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.pelriria.android.core.data.api.local.room.entity.AppConfig
import com.pelriria.android.core.data.api.local.room.entity.Media

class AppConfigTermsAdapter : TypeAdapter<List<AppConfig.Rent.Term>>() {
    override fun write(out: JsonWriter?, value: List<AppConfig.Rent.Term>?) {
        // Do nothing
    }

    override fun read(reader: JsonReader?): List<AppConfig.Rent.Term> {
        val items: MutableList<AppConfig.Rent.Term> = listOf<AppConfig.Rent.Term>().toMutableList()
        reader?.let {
            it.beginArray()
            while (it.hasNext()) {
                it.beginObject()
                while (it.hasNext()) {
                    when (it.nextName()) {
                        "attachment" -> {
                            it.beginObject()
                            // For [{"attachment":{"en":{…},"fr":{…}}}] this loop runs twice and
                            // adds Terms for "en" and "fr".
                            while (it.peek() == JsonToken.NAME) {
                                // Both placeholder values are overwritten by the next two lines.
                                val item = AppConfig.Rent.Term("", null)
                                item.language = it.nextName()
                                item.attachment = Gson().fromJson(it, Media::class.java)

                                items.add(item)
                            }
                            it.endObject()
                        }
                        else -> {
                            it.skipValue()
                        }
                    }
                }
                it.endObject()
            }
            it.endArray()
        }
        return items
    }
}
