/*
 * Sends analytics events to the Adjust SDK. Revenue and custom events become Adjust events and go
 * out through the default instance, which is fetched lazily; content views, user properties and
 * tagged sends are ignored. initialize starts the SDK: it adds a partner parameter, builds the
 * config from an app token and a comma-separated secret read from resources, and logs any failure
 * instead of throwing. When the kit config asks for it, attribution changes are copied into
 * Mixpanel super properties and the current Braze user's attribution data.
 */
package com.garrelor.analytics.android.kits.adjust

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.braze.models.outgoing.AttributionData
import com.braze.Braze
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.R
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pelriria.android.basic.logger.Log
import org.json.JSONException
import org.json.JSONObject

class AdjustDispatcherImpl(
    override val context: Context,
    private val config: AdjustKitConfig,
    private val attributionEnabled: Boolean = true
) : AndroidAnalyticsDispatcher {
    override val kit: AnalyticsKit = AdjustKit.instance
    override val name: String = DEFAULT_NAME
    /**
     * Depends only on the constructor flag, which defaults to true; the kit config plays no part.
     */
    override val isEnabled: Boolean
        get() = attributionEnabled

    /**
     * Fetched on first use and then reused; getAdjustInstance only returns this value.
     */
    private val instance by lazy {
        Adjust.getDefaultInstance()
    }

    override fun trackRevenue(event: RevenueEvent) {
        getAdjustInstance().also { adjust ->
            val adjustEvent = AdjustEvent(event.eventName(context, kit)).also {
                it.setRevenue(event.value, event.currency)
                // The order id is set only when the event supplies one.
                event.getOrderId()?.also { orderId ->
                    it.setOrderId(orderId)
                }
            }

            adjust.trackEvent(adjustEvent)
        }
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // Do NOTHING for Adjust
    }

    override fun trackCustomEvent(event: CustomEvent) {
        val adjustEvent = AdjustEvent(event.eventName(context, kit)).also { adjustEvent ->
            for (entry in event.parameters(kit)) {
                // Any value that is not a String, null included, aborts the whole event with a
                // RuntimeException before anything is sent.
                if (entry.value is String) {
                    adjustEvent.addCallbackParameter(
                        entry.key,
                        entry.value.toString()
                    )
                } else {
                    throw RuntimeException("value type ${entry.value?.javaClass} is illegal")
                }
            }
        }

        getAdjustInstance().also { adjust ->
            adjust.trackEvent(adjustEvent)
        }
    }

    override fun setUserProperties(properties: SetUserProperties) {
        // Do NOTHING for Adjust
    }

    override fun resetUserProperties(properties: ResetUserProperties) {
        // Do NOTHING for Adjust
    }

    override fun sendTagged(tag: String, bundle: Bundle?) {
        // Do NOTHING for Adjust
    }

    override fun initialize() {
        try {
            // Both calls share one try, so if the Braze device id lookup throws, onCreate is
            // skipped and Adjust is never started.
            Adjust.addSessionPartnerParameter("braze_device_id", Braze.getInstance(context).deviceId)
            Adjust.onCreate(buildConfig())
        } catch (e: Exception) {
            Log.error(e)
        }
    }

    private fun buildConfig(): AdjustConfig {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val adjustConfig = AdjustConfig(context, context.getString(R.string.adjust_app_token), environment)!!
        // The resource must hold at least five comma-separated integers, passed in order to
        // setAppSecret. Fewer entries or non-numeric text throw here, and initialize catches and
        // logs the exception.
        val appSecret = adjustConfig.context.getString(R.string.adjust_app_secret).split(",").map {
            it.toLong()
        }

        adjustConfig.setAppSecret(
            appSecret[0],
            appSecret[1],
            appSecret[2],
            appSecret[3],
            appSecret[4]
        )

        // The flag defaults to false, so attribution is forwarded only when the config enables it.
        if (config.setOnAttributionChangedListener) {
            adjustConfig.setOnAttributionChangedListener { attribution ->
                val tracker = MixpanelAPI.getInstance(
                    adjustConfig.context,
                    adjustConfig.context.getString(R.string.tvc_mixpanel_token)
                )

                // putIfNotNull skips null fields, so the object holds only the values Adjust
                // reported.
                JSONObject().also {
                    it.putIfNotNull("[Adjust]Network", attribution.network)
                    it.putIfNotNull("[Adjust]Campaign", attribution.campaign)
                    it.putIfNotNull("[Adjust]Adgroup", attribution.adgroup)
                    it.putIfNotNull("[Adjust]Creative", attribution.creative)
                    it.putIfNotNull("[Adjust]Adid", attribution.adid)

                    // If all five fields are null, nothing is registered or sent to either
                    // service.
                    if (it.length() > 0) {
                        tracker.registerSuperProperties(it)
                        Braze.getInstance(adjustConfig.context)?.currentUser?.also { braze ->
                            braze.setAttributionData(
                                AttributionData(
                                    attribution.network,
                                    attribution.campaign,
                                    attribution.adgroup,
                                    attribution.creative
                                )
                            )
                            // AttributionData takes only four fields, so the adid is stored
                            // separately as a custom attribute.
                            braze.setCustomUserAttribute("adjust_adid", attribution.adid)
                        }
                    }
                }
            }
        }

        // Always returns true through onDeeplink, which Adjust treats as permission to open the
        // deferred deep link.
        adjustConfig.setOnDeeplinkResponseListener { uri ->
            onDeeplink(uri)
        }

        return adjustConfig
    }

    private fun onDeeplink(uri: Uri): Boolean = true

    override fun sendPushToken(token: String?) {
        // A null token is passed on unchanged.
        Adjust.setPushToken(token, context)
    }

    private fun getAdjustInstance(): AdjustInstance {
        return instance
    }

    /**
     * A JSONException from put is swallowed, so that field is just left out.
     */
    private fun JSONObject.putIfNotNull(name: String, value: String?) {
        value?.also {
            try {
                put(name, it)
            } catch (e: JSONException) {
            }
        }
    }

    companion object {
        const val DEFAULT_NAME = "DefaultAdjustDispatcher"
    }
}
