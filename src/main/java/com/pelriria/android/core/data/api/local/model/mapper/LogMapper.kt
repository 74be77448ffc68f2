/*
 * Converts Log between local and data models by serializing to JSON with the Gson from createGson
 * and parsing it back, so fields match by serialized name.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Log
import com.pelriria.android.core.data.api.remote.createGson

fun Log.toDataModel(): com.pelriria.android.core.data.model.Log = createGson().run {
    fromJson(toJson(this@toDataModel), com.pelriria.android.core.data.model.Log::class.java)
}

fun com.pelriria.android.core.data.model.Log.toLocalModel(): Log =
    createGson().run { fromJson(toJson(this@toLocalModel), Log::class.java) }
