/*
 * Extends the shared dispatcher contract with an Android Context and a tagged send of an optional
 * Bundle that may throw JSONException, while track keeps the inherited default.
 */
package com.garrelor.analytics.android

import android.content.Context
import android.os.Bundle
import com.garrelor.analytics.AnalyticsDispatcher
import com.garrelor.analytics.events.base.Event
import org.json.JSONException

interface AndroidAnalyticsDispatcher : AnalyticsDispatcher {

    val context: Context

    @Throws(JSONException::class)
    fun sendTagged(tag: String, bundle: Bundle?)

    override fun track(event: Event) = super.track(event)
}
