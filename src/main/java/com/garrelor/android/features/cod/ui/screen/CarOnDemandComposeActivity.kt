/*
 * Hosts the car-on-demand flow as a Compose activity. onCreate reads two intent extras and the
 * stored remote country, then builds an animated nav host with three nested graphs. It starts in
 * the subscription graph when the caller came from home, and otherwise in the main graph. The
 * companion helpers are called from outside with a plain Context, and they only finish or navigate
 * when that context is this activity.
 */
package com.garrelor.android.features.cod.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.garrelor.analytics.Analytics
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.cod.analytics.events.CodReservationContinued
import com.garrelor.android.features.cod.ui.graph.mainGraph
import com.garrelor.android.features.cod.ui.graph.eligibilityGraph
import com.garrelor.android.features.cod.ui.graph.subscriptionGraph
import com.garrelor.android.features.cod.ui.navigation.WebViewDirection
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.navigation.Navigable
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import java.util.Locale

class CarOnDemandComposeActivity : FragmentActivity(), Navigable {

    /**
     * Intent extra keys read in onCreate, so a caller starting this activity must put its values
     * under these same strings.
     */
    object Extras {
        const val comeFromHomeKey = "comeFromHome"
        const val codOrderFlowKey = "codOrderFlow"
    }

    /**
     * Routes of the nested graphs; startDestination picks either subscriptionGraph or mainGraph,
     * never eligibilityGraph.
     */
    object RouteNestedGraph {
        const val mainGraph = "main_graph"
        const val eligibilityGraph = "eligibility_graph"
        const val subscriptionGraph = "subscription_graph"
    }

    object RouteComposable

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extras bundle or missing key both give false, which makes the main graph the
        // start destination.
        val comeFromHome = intent?.extras?.getBoolean(Extras.comeFromHomeKey) ?: false
        // Stays null when absent and is passed unchanged to the subscription graph.
        val codOrderFlow = intent?.extras?.getParcelable<CodOrderFlowUiModel>(Extras.codOrderFlowKey)

        val remoteCountry = NetworkPreferences(this).getRemoteCountry()
        // Uppercasing with Locale.ROOT makes the match case-insensitive regardless of device
        // locale, so "us" gives true, while a null country gives false.
        val isUs = remoteCountry?.uppercase(Locale.ROOT) == "US"

        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            Free2MoveTheme {
                BoxWithFree2MoveBackground(Modifier.fillMaxSize()) {
                    val navController = rememberAnimatedNavController()
                    AnimatedNavHost(
                        navController,
                        startDestination =
                        if (comeFromHome) RouteNestedGraph.subscriptionGraph
                        else RouteNestedGraph.mainGraph
                    ) {
                        mainGraph(navController, isUs)
                        eligibilityGraph(navController)
                        subscriptionGraph(navController, isUs, comeFromHome, codOrderFlow)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * With refresh false, only the finish step runs; the broadcast is sent for any context,
         * but only this activity is finished.
         */
        fun closeAndRefresh(context: Context, refresh: Boolean = true) {
            if (refresh) {
                val intent = Intent().apply {
                    action = "PELRIRIA_BROADCAST_REFRESH"
                    putExtra("extra.key.refreshHomeData", true)
                }
                context.sendBroadcast(intent)
            }

            (context as? CarOnDemandComposeActivity)?.finish()
        }

        fun openWebView(context: Context, url: String) {
            (context as? CarOnDemandComposeActivity)?.navigateTo(WebViewDirection.CodWebView(url, true, true))
            // Tracked on every call, even when the context is not this activity and no navigation
            // happened.
            Analytics.track(CodReservationContinued())
        }
    }
}
