/*
 * Converts a Log between its data and local forms by serializing it to JSON with the Gson that
 * makeGson builds and parsing that JSON as the other class. Fields are matched by their serialized
 * names.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.google.gson.Gson
import com.pelriria.android.core.data.model.Log
import com.pelriria.android.core.data.source.remote.makeGson

fun Log.toLocalModel(): com.pelriria.android.core.data.source.local.model.Log {
    val gson: Gson = makeGson()
    // Any field the target class lacks is dropped on parsing, and any target field missing from
    // the JSON keeps whatever Gson leaves in it.
    val json: String = gson.toJson(this)
    return gson.fromJson(json, com.pelriria.android.core.data.source.local.model.Log::class.java)
}

fun com.pelriria.android.core.data.source.local.model.Log.toDataModel(): Log {
    val gson: Gson = makeGson()
    val json: String = gson.toJson(this)
    return gson.fromJson(json, Log::class.java)
}
