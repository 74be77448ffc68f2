package com.pelriria.android.app.ui.smarthome

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getAllServices
import com.garrelor.android.core.ui.services.model.getAssistantService
import com.garrelor.android.core.ui.services.model.getCarOnDemandService
import com.garrelor.android.core.ui.services.model.getCarsharingService
import com.garrelor.android.core.ui.services.model.getRideService
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.menuFab
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.app.ui.smarthome.widget.WidgetsProvider
import org.koin.androidx.compose.getViewModel

private const val SectionSpacing = 30
private const val CarAssistantHeight = 190
private const val FavoritesHeight = 270
private const val SmallSpacerSize = 88
private const val LargeSpacerSize = 115
/**
 * Share of screen height above which TitleSpacer stops filling space; all sizes above are in dp.
 */
private const val TitleSpacerRatio = 5f / 9f

@Composable
fun LocalBroadcastReceiver(systemAction: String, onSystemEvent: (Intent) -> Unit) {
    val context = LocalContext.current
    // Keeps the receiver calling the latest onSystemEvent without re-registering on every
    // recomposition.
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)

    // Keyed on context and action only, so a new lambda alone never re-registers; a new context or
    // action unregisters the old receiver first.
    DisposableEffect(context, systemAction) {
        val intentFilter = IntentFilter(systemAction)
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                currentOnSystemEvent(intent)
            }
        }
        // LocalBroadcastManager only delivers broadcasts sent in-process through it, not
        // system-wide ones.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, intentFilter)

        onDispose {
            // Must unregister the same instance that was registered, or the receiver outlives the
            // composition.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast)
        }
    }
}

@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text.uppercase(),
        color = Color.White.copy(alpha = 0.7f),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.subtitle1,
    )
}

// Uses a fixed spacer when the stacked widgets take more than 5/9 of the screen height,
// otherwise fills the remaining column space.
@Composable
private fun TitleSpacer(
    scope: ColumnScope,
    isFlagFull: Boolean,
    isFavorites: Boolean,
    isCarAssistant: Boolean,
) {
    val configuration = LocalConfiguration.current
    // With all three flags: (270 + 30) + 190 + (190 + 30) = 710. On an 800dp screen the limit is
    // 800 * 5/9 ≈ 444.4, so the 115dp fixed spacer is used.
    val spacerContent = (
        (if (isFlagFull) FavoritesHeight + SectionSpacing else 0) +
        (if (isCarAssistant) CarAssistantHeight else 0) +
        (if (isFavorites) CarAssistantHeight + SectionSpacing else 0)
    ).toFloat()

    // With no flags set the sum is 0, so the weighted spacer is always chosen.
    if (spacerContent > configuration.screenHeightDp * TitleSpacerRatio) {
        Spacer(
            modifier = Modifier.height((if (isFlagFull) LargeSpacerSize else SmallSpacerSize).dp)
        )
    } else {
        // weight() exists only inside ColumnScope, which is why the caller passes its scope in.
        with(scope) {
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
internal fun SmartHome(
    widgets: List<Widget>,
    favorites: List<F2MService>,
    isFavoritesFlagOn: Boolean = false,
    services: List<F2MService>,
    statuses: List<ServicesStatusWidget>,
    isRefreshing: Boolean = false,
    showCarAssistant: Boolean = false,
    showUnpaidInvoice: Boolean = false,
    isCarAssistantShown: Boolean = false,
    isServiceStatusDismissed: Boolean = false,
    favoritesStatus: Map<String, String?> = emptyMap(),
    isFlagActive: Boolean = false,
    onRefresh: () -> Unit = {},
    onServiceSelected: (F2MService) -> Unit = {},
    onAddFavorite: (F2MService) -> Unit = {},
    onRemoveFavorite: (F2MService) -> Unit = {},
    onInUseWidgetSelected: (Widget) -> Unit = {},
    onEditFavorites: () -> Unit = {},
    onCloseFavorites: () -> Unit = {},
    onDismissStatus: (String) -> Unit = {},
    onToggleFlag: (Boolean) -> Unit = {},
    onDismissCarAssistant: () -> Unit = {},
    onToggleEdit: (Boolean) -> Unit = {},
    onBack: () -> Unit = {},
) {
    BoxWithFree2MoveBackground {
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefresh,
            indicator = { state, trigger ->
                SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
            },
        ) {
            // Passed positionally, so the order must follow smartHomeContent's parameter list.
            // onRefresh and isFlagActive are not forwarded here.
            smartHomeContent(
                widgets,
                favorites,
                services,
                statuses,
                isFavoritesFlagOn,
                showCarAssistant,
                showUnpaidInvoice,
                isCarAssistantShown,
                isServiceStatusDismissed,
                favoritesStatus,
                onServiceSelected,
                onAddFavorite,
                onRemoveFavorite,
                onInUseWidgetSelected,
                onDismissStatus,
                onToggleFlag,
                onDismissCarAssistant,
                onToggleEdit,
                onBack,
            )
        }

        // Placed after SwipeRefresh so it draws above the pull-to-refresh content.
        menuFab(
            Modifier
                .padding(all = MaterialTheme.spacing.small)
                .statusBarsPadding(),
            isFlagActive,
            onCloseFavorites,
            onEditFavorites,
        )
    }
}

@Composable
fun SmartHomeScreen(
    model: SmartHomeViewModel = getViewModel(),
    onServiceSelected: (F2MService) -> Unit,
    onInUseWidgetSelected: (Widget) -> Unit,
    onEditFavorites: () -> Unit = {},
    onCloseFavorites: () -> Unit = {},
    onToggleFlag: (Boolean) -> Unit = {},
    onToggleEdit: (Boolean) -> Unit = {},
    onBack: () -> Unit = {},
    onRefreshed: () -> Unit = {},
) {
    val viewState by model.viewState.collectAsState()
    val viewIsLoading by model.isLoading.collectAsState()
    val viewIsRefreshing by model.isRefreshing.collectAsState()
    val viewIsDismissed by model.isDismissed.collectAsState()
    val viewFavoritesMap by model.favoritesMap.collectAsState()
    val viewIsFlagActive by model.isFlagActive.collectAsState()
    val viewHasAuthError by model.hasAuthError.collectAsState()

    // The first twelve arguments are positional and bind in SmartHome's declared order, so
    // reordering either list silently changes which value lands where.
    SmartHome(
        viewState.inUseWidgets,
        viewState.favorites.first,
        viewState.favorites.second,
        viewState.services,
        viewState.servicesStatus.filter { !it.dismissed },
        viewIsLoading,
        viewIsRefreshing && !viewHasAuthError,
        viewState.unpaidInvoice != null,
        viewState.showCarAssistantWidget,
        viewIsDismissed,
        viewFavoritesMap,
        viewIsFlagActive,
        onRefresh = {
            model.refreshServices()
            model.refreshWidgets()
            onRefreshed()
        },
        onServiceSelected = onServiceSelected,
        onAddFavorite = model::addServiceToFavorite,
        onRemoveFavorite = model::removeServiceToFavorite,
        onDismissStatus = model::dismissServiceStatus,
        onDismissCarAssistant = model::dismissCarAssistant,
        onInUseWidgetSelected = onInUseWidgetSelected,
        onEditFavorites = onEditFavorites,
        onCloseFavorites = onCloseFavorites,
        onToggleFlag = onToggleFlag,
        onToggleEdit = onToggleEdit,
        onBack = onBack,
    )
}


@Preview
@Composable
private fun SmartHomePreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = emptyList(),
            services = emptyList(),
            statuses = emptyList(),
            onRefresh = {}
        )
    }
}

@Preview
@Composable
private fun SmartHomeFavPreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = listOf(getRideService()),
            services = emptyList(),
            statuses = emptyList(),
            onRefresh = {}
        )
    }
}

@Preview
@Composable
private fun SmartHomeServicesStatusPreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = emptyList(),
            services = emptyList(),
            statuses = listOf(
                ServicesStatusWidget(
                    id = "",
                    description = "Our carsharing service is currently at a standstill due to bad weather",
                    status = ServicesStatusWidget.Status.DISTURBED,
                ),
            ),
        )
    }
}

@Preview
@Composable
private fun SmartHomeServicesStatusAndProfileCompletionPreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = emptyList(),
            services = emptyList(),
            statuses = listOf(
                ServicesStatusWidget(
                    id = "",
                    description = "Our carsharing service is currently at a standstill due to bad weather",
                    status = ServicesStatusWidget.Status.DISTURBED,
                ),
            ),
        )
    }
}

@Preview
@Composable
private fun SmartHomeCarAssistantPreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = emptyList(),
            services = emptyList(),
            statuses = emptyList(),
            onRefresh = {}
        )
    }
}

@Preview
@Composable
private fun SmartHomeServicesStatusAndProfileCompletionAndInUsePreview(
    @PreviewParameter(WidgetsProvider::class) widgets: List<Widget>
) {
    Free2MoveTheme {
        SmartHome(
            widgets = widgets,
            favorites = emptyList(),
            services = getAllServices(),
            statuses = listOf(
                ServicesStatusWidget(
                    id = "",
                    description = "Our carsharing service is currently at a standstill due to bad weather",
                    status = ServicesStatusWidget.Status.DISTURBED,
                ),
                ServicesStatusWidget(
                    id = "",
                    description = "Our carsharing service is currently at a standstill due to bad weather",
                    status = ServicesStatusWidget.Status.DISTURBED,
                ),
            ),
            showCarAssistant = true,
        )
    }
}

@Preview
@Composable
private fun SmartHomeInUsePreview(
    @PreviewParameter(WidgetsProvider::class) widgets: List<Widget>
) {
    Free2MoveTheme {
        SmartHome(
            widgets = widgets,
            favorites = emptyList(),
            services = listOf(getCarOnDemandService(), getCarsharingService()),
            statuses = emptyList(),
        )
    }
}

@Preview
@Composable
private fun SmartHomeProfileCompletionPreview() {
    Free2MoveTheme {
        SmartHome(
            widgets = emptyList(),
            favorites = emptyList(),
            services = emptyList(),
            statuses = emptyList(),
        )
    }
}

@Preview
@Composable
private fun SmartHomeAllPreview(
    @PreviewParameter(WidgetsProvider::class) widgets: List<Widget>
) {
    Free2MoveTheme {
        SmartHome(
            widgets = widgets,
            favorites = listOf(getRideService(), getAssistantService()),
            services = listOf(getCarOnDemandService(), getCarsharingService()),
            statuses = emptyList(),
        )
    }
}
