/*
 * Holds the main screen's shared UI state and routes navigation requests from its screens.
 * Navigation travels on two channels. navigationEvents posts a MainNavDirection naming a
 * MainNavDestination, with optional Bundle arguments. navigationCommands carries HomeDirections
 * web-view destinations through navigateTo or navigateForResult. Each destination-based method
 * compares the request with the last posted destination and posts nothing when they match, so a
 * repeated request for the current screen is dropped. Drawer, overlay, progress and banner
 * visibility are separate Boolean LiveData toggled by show/hide pairs, while login checks run
 * GetLoggedInUserUseCase in viewModelScope and answer through callbacks.
 */
package com.pelriria.android.app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.model.NavigationCommand
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.pelriria.android.app.ui.navigation.directions.HomeDirections
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.domain.model.Rent

class MainViewModel(
        private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
) : ViewModel(), NavigableViewModel<NavDirection> {

    /**
     * Destinations for navigationEvents; the view model only stores and compares them, and any
     * arguments travel in the Bundle of MainNavDirection.
     */
    enum class MainNavDestination {
        HOME,
        PROFILE,
        CARSHARING,
        PARK,
        RENT,
        RIDE,
        REFILL,
        COD,
        ASSISTANT,
        CURRENT_BOOKING_DIALOG,
        COD_ORDER
    }

    /**
     * Created as false, but the init block below sets it to true at construction, so observers
     * first see true.
     */
    private val mutableInitializing = MutableLiveData(false)
    val initializing: LiveData<Boolean> = mutableInitializing

    private val mutableDrawerOpen = MutableLiveData<Boolean>(false)
    val drawerOpen: LiveData<Boolean> = mutableDrawerOpen

    private val mutableOverlayVisible = MutableLiveData<Boolean>(false)
    val overlayVisible: LiveData<Boolean> = mutableOverlayVisible

    private val mutableProgressVisible = MutableLiveData<Boolean>(false)
    val progressVisible: LiveData<Boolean> = mutableProgressVisible

    private val mutableBannerVisible = MutableLiveData<Boolean>(false)
    val bannerVisible: LiveData<Boolean> = mutableBannerVisible

    /**
     * Carries direction-based navigation for the web views, separate from navigationEvents; each
     * command is wrapped in an Event.
     */
    override val navigationCommands = MutableLiveData<Event<NavigationCommand>>()

    init {
        mutableInitializing.value = true
    }

    var navigationLocked: Boolean = false

    var sessionStarted = false

    val navigationEvents = SingleLiveEvent<MainNavDirection>()


    fun navigateHome() {
        // Only the destination is compared, so a request whose arguments differ is dropped as
        // well; every guarded method below behaves the same way.
        if (navigationEvents.value?.destination != MainNavDestination.HOME) {
            navigationEvents.value = MainNavDirection(MainNavDestination.HOME)
        }
    }

    fun openCmcWebView(title: String, url: String, openAsServiceHome: Boolean, isFavCheckCanBeVisible: Boolean, forResult: Boolean) {

        val direction = HomeDirections.CmcWebView(
                url,
                title,
                openAsServiceHome,
                isFavCheckCanBeVisible
        )

        // forResult selects navigateForResult, otherwise a plain navigateTo is used; the direction
        // takes url before title, the reverse of this method's parameter order.
        if (forResult) {
            navigationCommands.navigateForResult(direction)
        } else {
            navigationCommands.navigateTo(direction)
        }
    }

    fun openCodOrderFlow(model: CodOrderFlowUiModel?) {
        if (navigationEvents.value?.destination != MainNavDestination.COD_ORDER) {
            navigationEvents.value = MainNavDirection(MainNavDestination.COD_ORDER, bundleOf("codOrderFlow" to model))
        }
    }

    fun openCodWebView(url: String, openAsServiceHome: Boolean, isFavCheckCanBeVisible: Boolean) {
        // Unlike the destination methods, this posts without checking what is current, so each
        // call issues a new command.
        navigationCommands.navigateTo(HomeDirections.CodWebView(
                url,
                openAsServiceHome,
                isFavCheckCanBeVisible
        ))
    }

    fun navigateToCurrentBookingDialog(modelHolder: ModelHolder?) {
        if (navigationEvents.value?.destination != MainNavDestination.CURRENT_BOOKING_DIALOG) {
            navigationEvents.value = MainNavDirection(
                    MainNavDestination.CURRENT_BOOKING_DIALOG,
                    bundleOf("modelHolder" to modelHolder)
            )
        }
    }

    fun navigateToProfile() {
        if (navigationEvents.value?.destination != MainNavDestination.PROFILE) {
            navigationEvents.value = MainNavDirection(MainNavDestination.PROFILE)
        }
    }

    fun navigateToCarsharing(startedRent: Rent?) {
        if (navigationEvents.value?.destination != MainNavDestination.CARSHARING) {
            navigationEvents.value = MainNavDirection(MainNavDestination.CARSHARING, bundleOf("rent" to startedRent))
        }
    }

    /**
     * If RENT is already the last posted destination, a new search with other dates or another
     * spot is ignored.
     */
    fun navigateToRent(startDate: Long, endDate: Long, spot: Spot) {
        if (navigationEvents.value?.destination != MainNavDestination.RENT) {
            navigationEvents.value = MainNavDirection(MainNavDestination.RENT, bundleOf(
                    "rentSearchStartDate" to startDate,
                    "rentSearchEndDate" to endDate,
                    "rentSearchSpot" to spot
            ))
        }
    }

    /**
     * General form of the methods above; args defaults to null, which posts a MainNavDirection
     * without a Bundle.
     */
    fun navigate(destination: MainNavDestination, args: Bundle? = null) {
        if (navigationEvents.value?.destination != destination) {
            navigationEvents.value = MainNavDirection(destination, args)
        }
    }

    fun isDestinationCurrent(destination: MainNavDestination): Boolean {
        // Before any navigation the value is null, so this returns false for every destination.
        return navigationEvents.value?.destination == destination
    }

    fun isUserLogged(callback: (Boolean) -> Unit) {
        // Reports true only when the use case succeeds with a non-empty token; a failure reports
        // false, so callers cannot tell an error apart from a signed-out user.
        getLoggedInUserUseCase.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle({ user ->
                callback(user.authToken.length > 0)
            }, {
                callback(false)
            })
        }
    }

    /** Calls [onConnected] with the signed-in user's token; without a signed-in user nothing happens. */
    fun checkUserConnection(onConnected: (String) -> Unit) {
        // A failed use case also leads to no call, because the failure branch is empty.
        getLoggedInUserUseCase.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle({ user ->
                if (user.authToken.isNotEmpty()) onConnected(user.authToken)
            }, {})
        }
    }

    /**
     * These setters assign value directly, so they must be called on the main thread.
     */
    fun showProgress() {
        mutableProgressVisible.value = true
    }

    fun showOverlay() {
        mutableOverlayVisible.value = true
    }

    fun showDrawer() {
        mutableDrawerOpen.value = true
    }

    fun showBanner() {
        mutableBannerVisible.value = true
    }

    fun hideProgress() {
        mutableProgressVisible.value = false
    }

    fun hideBanner() {
        mutableBannerVisible.value = false
    }

    fun hideOverlay() {
        mutableOverlayVisible.value = false
    }

    fun hideDrawer() {
        mutableDrawerOpen.value = false
    }
}
