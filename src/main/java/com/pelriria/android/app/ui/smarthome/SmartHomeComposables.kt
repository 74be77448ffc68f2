/*
 * Draws the smart home screen with Jetpack Compose. SmartHomeScreen collects the view model's
 * state flows and reduces them to plain values. It drops dismissed statuses and folds the loading,
 * refreshing and auth-error flags into one refresh flag, then hands these values with callbacks to
 * the stateless SmartHome. SmartHome places smartHomeContent inside a swipe-to-refresh area and
 * adds the menu button. TitleSpacer sizes the gap above a section title by comparing an estimate
 * of the stacked section heights with the screen height. LocalBroadcastReceiver ties an in-process
 * broadcast subscription to the lifetime of a composition, and the previews render SmartHome with
 * fixed sample data and default callbacks.
 */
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

/**
 * Heights in dp that TitleSpacer sums to estimate how much of the screen the stacked sections
 * take; SectionSpacing is added only in the isFlagFull and isFavorites terms.
 */
private const val SectionSpacing = 30
private const val CarAssistantHeight = 190
private const val FavoritesHeight = 270
/**
 * Fixed spacer heights in dp, used only when the estimate exceeds the ratio: the larger one when
 * isFlagFull is true, the smaller one otherwise.
 */
private const val SmallSpacerSize = 88
private const val LargeSpacerSize = 115
/**
 * Share of screenHeightDp that the estimate must exceed before the fixed spacer replaces the
 * weighted one.
 */
private const val TitleSpacerRatio = 5f / 9f

/**
 * Subscribes through LocalBroadcastManager, so it receives only intents sent through that manager
 * within this app's process, not system-wide broadcasts, and stays subscribed exactly as long as
 * the calling composition.
 */
@Composable
fun LocalBroadcastReceiver(systemAction: String, onSystemEvent: (Intent) -> Unit) {
    val context = LocalContext.current
    // Keeps the receiver pointed at the latest callback, so a new lambda passed on recomposition
    // takes effect without unregistering and registering the receiver again.
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)

    // Keyed on context and action: when either changes, onDispose unregisters the old receiver
    // before a new one is registered for the new filter.
    DisposableEffect(context, systemAction) {
        val intentFilter = IntentFilter(systemAction)
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                currentOnSystemEvent(intent)
            }
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, intentFilter)

        // Unregistering on dispose keeps the receiver from firing after the composable has left
        // the tree.
        onDispose {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast)
        }
    }
}

/**
 * Upper-cases the text with String.uppercase, which ignores the device locale, and draws it in
 * bold subtitle1 type at 70 percent white so it reads as secondary over the background.
 */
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
internal fun TitleSpacer(
    scope: ColumnScope,
    isFlagFull: Boolean,
    isFavorites: Boolean,
    isCarAssistant: Boolean,
) {
    // Reading the current configuration means the choice below is recomputed whenever the screen
    // height changes, for example on rotation.
    val configuration = LocalConfiguration.current
    // With all three flags true the sum is (270 + 30) + 190 + (190 + 30) = 710 dp. With all flags
    // false the sum is 0, which never exceeds the threshold, so the weighted spacer is used.
    val spacerContent = (
        (if (isFlagFull) FavoritesHeight + SectionSpacing else 0) +
        (if (isCarAssistant) CarAssistantHeight else 0) +
        (if (isFavorites) CarAssistantHeight + SectionSpacing else 0)
    ).toFloat()

    // On an 800 dp tall screen the threshold is 800 × 5/9 ≈ 444.4, so 710 takes the fixed branch
    // and gets 115 dp when isFlagFull is true. A sum exactly equal to the threshold falls to the
    // weighted branch.
    if (spacerContent > configuration.screenHeightDp * TitleSpacerRatio) {
        Spacer(
            modifier = Modifier.height((if (isFlagFull) LargeSpacerSize else SmallSpacerSize).dp)
        )
    } else {
        // Modifier.weight exists only inside ColumnScope, hence the explicit scope. It must be the
        // scope of the Column that directly holds this spacer, where weight 1 shares the leftover
        // height with any other weighted children.
        with(scope) {
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Holds no state of its own and only forwards its values and callbacks, so the defaults give an
 * inert screen and previews can call it with lists alone.
 */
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
    showCompleteProfile: Boolean = false,
    lastSearch: Map<String, String>? = null,
    isFlagActive: Boolean = false,
    onRefresh: () -> Unit = {},
    onServiceSelected: (F2MService) -> Unit = {},
    onAddFavorite: (F2MService) -> Unit = {},
    onRemoveFavorite: (F2MService) -> Unit = {},
    onInUseWidgetSelected: (Widget) -> Unit = {},
    onMenuClick: () -> Unit = {},
    onPayInvoice: () -> Unit = {},
    onDismissStatus: (String) -> Unit = {},
    onCompleteProfile: (Boolean) -> Unit = {},
    onDismissCarAssistant: () -> Unit = {},
    onLastSearch: (Boolean) -> Unit = {},
) {
    BoxWithFree2MoveBackground {
        // The indicator state is rebuilt from isRefreshing, so the spinner shows whenever the
        // caller says so, while onRefresh fires only when the user pulls.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefresh,
            indicator = { state, trigger ->
                SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
            },
        ) {
            // Renames parameters for smartHomeContent: a null lastSearch becomes showLastSearch
            // false with an empty map, isFavoritesFlagOn becomes slim, onAddFavorite becomes
            // onServiceToggle and onRemoveFavorite becomes onServiceAction.
            smartHomeContent(
                widgets = widgets,
                carServices = favorites,
                homeServices = services,
                showUnpaidBanner = showUnpaidInvoice,
                onUnpaidClick = onPayInvoice,
                hasInfo = showCompleteProfile,
                servicesStatus = statuses,
                onStatusDismiss = onDismissStatus,
                onInfoToggle = onCompleteProfile,
                showCarAssistant = showCarAssistant,
                onCarAssistantClick = onDismissCarAssistant,
                showLastSearch = lastSearch != null,
                lastSearchMap = lastSearch.orEmpty(),
                onLastSearchToggle = onLastSearch,
                onServiceClick = onServiceSelected,
                onServiceToggle = onAddFavorite,
                onWidgetClick = onInUseWidgetSelected,
                slim = isFavoritesFlagOn,
                onServiceAction = onRemoveFavorite,
            )
        }

        // Emitted after the refresh area in the same container. Its padding adds the small spacing
        // to the status bar inset, so the button sits below the status bar.
        menuFab(
            onClick = onMenuClick,
            modifier = Modifier
                .padding(all = MaterialTheme.spacing.small)
                .statusBarsPadding(),
            isActive = isFlagActive,
        )
    }
}

/**
 * Connects the view model to SmartHome. By default the view model comes from Koin's getViewModel,
 * and navigation actions leave through the lambda parameters rather than being handled here.
 */
@Composable
fun SmartHomeScreen(
    viewModel: SmartHomeViewModel = getViewModel(),
    onServiceSelected: (F2MService) -> Unit,
    onWidgetSelected: (Widget) -> Unit,
    onAvatarSelected: () -> Unit = {},
    onProfileCompletionRequested: (Boolean) -> Unit = {},
    onLastSearchRentRequest: (Boolean) -> Unit = {},
    onPayInvoiceRequest: () -> Unit = {},
    onSwipeToRefresh: () -> Unit = {},
) {
    // Each collected flow triggers recomposition when it emits, so SmartHome is redrawn from the
    // latest values.
    val viewState by viewModel.viewState.collectAsState()
    val viewIsLoading by viewModel.isLoading.collectAsState()
    val viewIsRefreshing by viewModel.isRefreshing.collectAsState()
    val viewIsFlagActive by viewModel.isFlagActive.collectAsState()
    val viewHasAuthError by viewModel.hasAuthError.collectAsState()
    val viewUserInformation by viewModel.userInformationState().collectAsState()
    val viewLastSearchRent by viewModel.lastSearchRent.collectAsState()

    // viewState.favorites is a pair: its first item is the favorites list and its second is the
    // flag passed as isFavoritesFlagOn. Dismissed statuses are dropped before display. The spinner
    // shows while loading or refreshing but never with an auth error, so loading true with an auth
    // error gives false. A pull refreshes services, then widgets, then calls onSwipeToRefresh.
    SmartHome(
        widgets = viewState.inUseWidgets,
        favorites = viewState.favorites.first,
        isFavoritesFlagOn = viewState.favorites.second,
        services = viewState.services,
        statuses = viewState.servicesStatus.filter { !it.dismissed },
        isRefreshing = (viewIsLoading || viewIsRefreshing) && !viewHasAuthError,
        showCarAssistant = viewState.showCarAssistantWidget,
        showUnpaidInvoice = viewState.unpaidInvoice != null,
        showCompleteProfile = viewUserInformation,
        lastSearch = viewLastSearchRent,
        isFlagActive = viewIsFlagActive,
        onRefresh = {
            viewModel.refreshServices()
            viewModel.refreshWidgets()
            onSwipeToRefresh()
        },
        onServiceSelected = onServiceSelected,
        onAddFavorite = viewModel::addServiceToFavorite,
        onRemoveFavorite = viewModel::removeServiceToFavorite,
        onInUseWidgetSelected = onWidgetSelected,
        onMenuClick = onAvatarSelected,
        onPayInvoice = onPayInvoiceRequest,
        onDismissStatus = viewModel::dismissServiceStatus,
        onCompleteProfile = onProfileCompletionRequested,
        onDismissCarAssistant = viewModel::dismissCarAssistant,
        onLastSearch = onLastSearchRentRequest,
    )
}

/**
 * Baseline preview with all lists empty and every other parameter at its default.
 */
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

/**
 * Shows a single favorite, the ride service, with nothing else.
 */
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

/**
 * Shows one disturbed status with an empty id. The dismissed filter is applied only in
 * SmartHomeScreen, so statuses reach SmartHome unfiltered here.
 */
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

/**
 * Widgets from WidgetsProvider, shown together with the car-on-demand and car-sharing services.
 */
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

/**
 * Combines the provider's widgets with two favorites, ride and assistant, and two services, with
 * no statuses.
 */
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
