/*
 * Reads a JSON object whose values are themselves objects, and from each inner object keeps only
 * the value under the "Android" key as an App, parsed by a fresh default Gson; the outer keys and
 * every other inner key are discarded. A missing reader gives an empty list, and writing emits
 * nothing.
 */
package com.pelriria.android.core.data.api.remote.common.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.pelriria.android.core.data.api.remote.model.AppAlive

internal class AppAliveAdapter : TypeAdapter<List<AppAlive.App>>() {
    override fun write(out: JsonWriter?, value: List<AppAlive.App>) {
        // Do nothing
    }

    override fun read(reader: JsonReader?): List<AppAlive.App>? {
        val apps = mutableListOf<AppAlive.App>()
        reader?.let {
            it.beginObject()
            while (it.hasNext()) {
                // The outer key is read only to move past it.
                it.nextName()
                it.beginObject()
                while (it.hasNext()) {
                    when (it.nextName()) {
                        "Android" -> {
                            apps.add(Gson().fromJson(it, AppAlive.App::class.java))
                        }
                        else -> {
                            it.skipValue()
                        }
                    }
                }
                it.endObject()
            }
            it.endObject()
        }
        return apps
    }
}
