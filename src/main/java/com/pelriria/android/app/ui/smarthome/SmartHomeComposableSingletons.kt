/*
 * Holds one composable lambda per SmartHome variant, plus a swipe-refresh indicator lambda, and
 * each lambda only forwards to the render function of its internal object. Because they are vals
 * of an object, every lambda is created once and the same instance is handed out on each read.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

/** Composable lambdas shared by the smart home screen and its previews. */
object SmartHomeComposableSingletons {
    @JvmField
    val swipeRefreshIndicator: @Composable (state: SwipeRefreshState, refreshTriggerDistance: Dp) -> Unit =
        { state, refreshTriggerDistance -> SwipeRefreshIndicatorLambda.renderIndicator(state, refreshTriggerDistance) }

    @JvmField
    val emptyServices: @Composable () -> Unit = { EmptyServicesLambda.renderContent() }

    @JvmField
    val servicesList: @Composable () -> Unit = { ServicesListLambda.renderContent() }

    @JvmField
    val servicesWithFlag: @Composable () -> Unit = { ServicesWithFlagLambda.renderContent() }

    @JvmField
    val disturbedStatus: @Composable () -> Unit = { DisturbedStatusLambda.renderContent() }

    @JvmField
    val disturbedStatusWithFlag: @Composable () -> Unit = { DisturbedStatusWithFlagLambda.renderContent() }

    @JvmField
    val twoWidgets: @Composable () -> Unit = { TwoWidgetsLambda.renderContent() }

    @JvmField
    val twoWidgetsWithFlag: @Composable () -> Unit = { TwoWidgetsWithFlagLambda.renderContent() }

    @JvmField
    val bareStatusWidget: @Composable () -> Unit = { BareStatusWidgetLambda.renderContent() }
}
