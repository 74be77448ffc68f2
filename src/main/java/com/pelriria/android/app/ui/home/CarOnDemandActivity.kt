/*
 * Shows the car-on-demand page inside the inherited web view screen, fills in its URL when the
 * caller gave none, and records a page view with the app's logger and, when an Adjust app token is
 * set, with Adjust.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.smartservices.WebViewActivity
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.remote.getBaseUrl

class CarOnDemandActivity : WebViewActivity() {

    override fun onCreate(pSavedInstanceState: Bundle?) {
        if (!intent.hasExtra("url")) {
            val url = Firebase.remoteConfig.getString("carOnDemandUrl")
            intent.putExtra("url", "https://${getBaseUrl(this@CarOnDemandActivity)}$url")
        }

        super.onCreate(pSavedInstanceState)

        Logs.trackEvent("cod_page_viewed")

        // TRACKING - Mesure page view
        if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
            val adjustEvent = AdjustEvent(getString(R.string.adjust_cod_page_viewed))
            Adjust.trackEvent(adjustEvent)
        }
    }

    override fun noOp() {
        // no-op
    }
}
