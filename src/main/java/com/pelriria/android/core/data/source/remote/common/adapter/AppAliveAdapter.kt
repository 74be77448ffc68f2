/*
 * Reads a two-level JSON object into a list of Android app entries, taking them from under each
 * outer key.
 */
package com.pelriria.android.core.data.source.remote.common.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.pelriria.android.core.data.source.remote.model.AppAlive

class AppAliveAdapter: TypeAdapter<List<AppAlive.App>>() {
    /**
     * Writes nothing; the adapter is used only for reading.
     */
    override fun write(out: JsonWriter?, value: List<AppAlive.App>) {
        // do nothing
    }

    /**
     * A null reader gives an empty list. Only entries keyed "Android" become App items, and every
     * other key goes to skipValue().
     */
    override fun read(reader: JsonReader?): List<AppAlive.App>? {
        val apps = mutableListOf<AppAlive.App>()
        reader?.run {
            beginObject()
            while (hasNext()) {
                nextName()
                // Each outer value must itself be an object. Example:
                // {"a":{"Android":{...},"x":{...}},"b":{"Android":{...}}} gives two apps, in key
                // order.
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "Android" -> {
                            // A plain Gson() parses the entry, so makeGson's @Expose filter and
                            // adapters do not apply to App.
                            val app: AppAlive.App = Gson().fromJson(this, AppAlive.App::class.java)
                            apps.add(app)
                        }
                        else -> skipValue()
                    }
                }
                endObject()
            }
            endObject()
        }
        return apps
    }

}
