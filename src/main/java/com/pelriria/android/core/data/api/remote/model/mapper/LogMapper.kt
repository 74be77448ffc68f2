package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.api.remote.model.Log

/**
 * Writes the Log to JSON with createGson and reads it back as the other class, so a field carries
 * over only where its JSON name matches in both classes.
 */
fun Log.toDataModel(): com.pelriria.android.core.data.model.Log = createGson()
    .run { fromJson(toJson(this@toDataModel), com.pelriria.android.core.data.model.Log::class.java) }

fun com.pelriria.android.core.data.model.Log.toRemoteModel(): Log = createGson()
    .run { fromJson(toJson(this@toRemoteModel), Log::class.java) }
