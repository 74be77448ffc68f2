/*
 * Forwards analytics events to the AppsFlyer SDK. initialize() reads the dev key from a string
 * resource, starts the SDK and, when Braze has a current user, sets that user's id as the
 * AppsFlyer customer user id. The tracking methods log through the same AppsFlyerLib singleton, so
 * initialize() should run before them. Revenue is logged under the fixed name "purchase" and
 * custom events under their own name, both with parameters built for the AppsFlyer kit. A non-null
 * push token goes to AppsFlyer as the uninstall token.
 */
package com.garrelor.analytics.android.kits.apssflyer

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.R
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties

class AppsflyerDispatcherImpl(
    override val context: Context,
    override val isEnabled: Boolean = true
) : AndroidAnalyticsDispatcher {

    /**
     * Shared singleton, passed to the events' eventName and parameters calls so they build their
     * name and values for AppsFlyer.
     */
    override val kit: AnalyticsKit = AppsflyerKit.getInstance()

    override val name: String = DEFAULT_NAME

    // Set in initialize(), never read afterwards
    private lateinit var appsFlyerLib: AppsFlyerLib

    override fun trackRevenue(event: RevenueEvent) {
        AppsFlyerLib.getInstance().logEvent(context, "purchase", event.parameters(kit))
    }

    override fun trackCustomEvent(event: CustomEvent) {
        val eventName = event.eventName(context, kit)
        val eventValues = event.parameters(kit)
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    override fun initialize() {
        val afDevKey = context.getString(R.string.APPSFLYER_TOKEN)
        appsFlyerLib = AppsFlyerLib.getInstance().init(afDevKey, null, context)
        AppsFlyerLib.getInstance().setDebugLog(true)
        AppsFlyerLib.getInstance().start(context)
        // Link the AppsFlyer user to the current Braze user, if any
        val userId = Braze.getInstance(context).currentUser?.userId
        // With no Braze user or no id, the customer user id is left unset.
        if (userId != null) AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    override fun sendTagged(tag: String, bundle: Bundle?) {
    }

    override fun setUserProperties(properties: SetUserProperties) {
    }

    override fun sendPushToken(token: String?) {
        if (token != null) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
        }
    }

    override fun trackContentView(contentView: ContentViewEvent) {
    }

    override fun resetUserProperties(properties: ResetUserProperties) {
    }

    companion object {
        const val DEFAULT_NAME = "DefaultAppsflyerDispatcher"
    }
}
