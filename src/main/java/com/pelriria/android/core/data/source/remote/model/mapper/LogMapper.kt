package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.model.Log as DataLog
import com.pelriria.android.core.data.source.remote.model.Log as ListedLog

// Both models share the same JSON shape, so they are converted through a JSON round trip
fun ListedLog.toDataModel(): DataLog = makeGson().let { gson ->
    gson.fromJson(gson.toJson(this), DataLog::class.java)
}

/**
 * Gson skips unknown JSON fields, so anything named differently in the two classes is silently
 * lost.
 */
fun DataLog.toRemoteModel(): ListedLog = makeGson().let { gson ->
    gson.fromJson(gson.toJson(this), ListedLog::class.java)
}
