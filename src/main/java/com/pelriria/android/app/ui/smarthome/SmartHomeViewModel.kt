/*
 * Holds the smart home screen state as a single SmartHomeViewState in a state flow; every load
 * step writes a copy of the latest value, so results from different steps merge. Construction
 * starts a collector on the current car-on-demand order, which reloads the widgets on each
 * emission, and then starts a full refresh. refreshSmartHome loads the user first because
 * favourites and the car assistant flag are keyed by the user's email, and it loads the statuses
 * last so the favourites map sees both services and statuses. The smaller refresh methods rerun
 * subsets of these steps. Favourites and the hidden car assistant are kept in preferences per
 * email, while dismissed statuses, the declined rent search and profile completion live only in
 * this instance.
 */
package com.pelriria.android.app.ui.smarthome

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getAllServices
import com.garrelor.android.core.ui.utils.PreferencesUtils as FavoritesPreferences
import com.garrelor.android.features.cod.domain.usecase.IsUserLoggedUseCase
import com.garrelor.domain.core.UseCase
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.domain.model.User
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.app.data.api.sharedPreferences.PreferencesUtils
import com.pelriria.android.app.domain.usecase.GetFrequentlyUsedServicesUseCase
import com.pelriria.android.app.domain.usecase.GetInProgressBookingsUseCase
import com.pelriria.android.app.domain.usecase.GetServicesStatusUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.ui.smarthome.model.WidgetFactory
import com.pelriria.android.app.ui.smarthome.model.mapper.toWidgetList
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.usecase.ListenCurrentOrderUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * State of the smart home screen and of the main menu entries that depend on the user: services
 * ordered by use, favourites, in-use booking widgets, services status, unpaid invoice and the car
 * assistant widget. Obtained from Koin, shared with the activity (SmartHomeViewModelDefinition
 * gives the constructor order).
 */
class SmartHomeViewModel(
    application: Application,
    private val widgetFactory: WidgetFactory,
    private val getLoggedInUser: GetLoggedInUserUseCase,
    private val getFrequentlyUsedServices: GetFrequentlyUsedServicesUseCase,
    private val getInProgressBookings: GetInProgressBookingsUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val getServicesStatus: GetServicesStatusUseCase,
    private val listenCurrentOrder: ListenCurrentOrderUseCase,
    private val getUnpaidInvoices: GetUnpaidInvoicesUseCase,
    private val isUserLogged: IsUserLoggedUseCase,
) : AndroidViewModel(application) {

    // Starts with every service, so the services section has tiles before the first load ends.
    private val mutableViewState = MutableStateFlow(SmartHomeViewState(services = getAllServices()))
    /**
     * Read-only view; writers never change fields in place, they replace the whole value through
     * copy.
     */
    val viewState: StateFlow<SmartHomeViewState> = mutableViewState

    /**
     * Only refreshSmartHome writes it; a run cancelled by a newer one stops before its own reset,
     * so the newer run clears it.
     */
    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    /**
     * Shared by refreshServices and refreshWidgets; whichever finishes first sets it back to
     * false.
     */
    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing

    /** True once every services status shown has been dismissed. */
    private val mutableIsDismissed = MutableStateFlow(false)
    /**
     * Computed with all(), which is true for an empty list, so having no statuses also counts as
     * dismissed.
     */
    val isDismissed: StateFlow<Boolean> = mutableIsDismissed

    /** Status message of each favourite service that has one, by the service's model id. */
    private val mutableFavoritesMap = MutableStateFlow<Map<String, String?>>(emptyMap())
    /**
     * Every favourite gets a key here; the value is null when no status has the same id.
     */
    val favoritesMap: StateFlow<Map<String, String?>> = mutableFavoritesMap

    /** True while the services are ready but the user is outside every active city. */
    private val mutableIsFlagActive = MutableStateFlow(false)
    /**
     * Written only by setServiceReady, always together with bannerVisible.
     */
    val isFlagActive: StateFlow<Boolean> = mutableIsFlagActive

    /** True when a session is stored but the user can no longer be read with it. */
    private val mutableHasAuthError = MutableStateFlow(false)
    val hasAuthError: StateFlow<Boolean> = mutableHasAuthError

    /**
     * Starts false and nothing in this class writes it.
     */
    private val mutableShareNowTermsAccepted = MutableStateFlow(false)
    val shareNowTermsAccepted: StateFlow<Boolean> = mutableShareNowTermsAccepted

    /**
     * It has no initial value, so observers receive nothing until setServiceReady first runs.
     */
    private val mutableBannerVisible = MutableLiveData<Boolean>()
    val bannerVisible: LiveData<Boolean> = mutableBannerVisible

    /** True while the user's profile misses its identity or driver information. */
    private val userInformation = MutableStateFlow(false)

    /** True when the user is not on the Paris whitelist (credit pass offers are restricted). */
    private val creditPass = MutableStateFlow(false)

    /**
     * Last user read by loadUser, or null when logged out; its identity email keys favourites and
     * the car assistant preference.
     */
    private var user: User? = null
    /**
     * Only compared to skip repeated calls; loadServicesStatus itself does not take it.
     */
    private var searchLocation: LatLng? = null
    /** The user declined the last rent search widget; it stays hidden for this session. */
    var lastSearchRentHidden = false
        private set

    /**
     * Lines ("from", "to") of the last rent search widget: the dates of the last rent search
     * while they are still ahead. Null hides the widget.
     */
    private val mutableLastSearchRent = MutableStateFlow<Map<String, String>?>(null)
    val lastSearchRent: StateFlow<Map<String, String>?> = mutableLastSearchRent
    /**
     * Once set, later loadUser calls can no longer turn userInformation on for the life of this
     * instance.
     */
    private var profileCompletionDismissed = false
    /**
     * Reapplied by loadServicesStatus so that statuses dismissed earlier stay dismissed after a
     * reload.
     */
    private var dismissedStatuses = emptySet<String>()
    /**
     * Latest order from listenCurrentOrder, mapped to the UI model; loadWidgets appends a widget
     * for it.
     */
    private var carOnDemandOrder: CodOrderFlowUiModel? = null
    /**
     * Kept so that the next refreshSmartHome can cancel the run still in progress.
     */
    private var refreshJob: Job? = null

    init {
        // Collects until the view model is cleared; each emission, null included, reloads the
        // widgets so the order widget appears or disappears.
        viewModelScope.launch {
            listenCurrentOrder.run().collect { order ->
                carOnDemandOrder = order?.let {
                    CodOrderFlowUiModel(
                        it.orderId, it.vehicleBrand, it.vehicleModel, it.priceWithCurrency,
                        it.vehicleImageUrl, it.vehicleId, it.priceId, it.insuranceId, it.insuranceRate,
                    )
                }
                loadWidgets()
            }
        }
        // Runs alongside the collector, so loadWidgets may be entered from both coroutines.
        refreshSmartHome()
    }

    fun userInformationState(): StateFlow<Boolean> = userInformation

    fun creditPassState(): StateFlow<Boolean> = creditPass

    fun getCarOnDemandOrder(): CodOrderFlowUiModel? = carOnDemandOrder

    fun onResumed() {
        // Reloads the user and widgets only; services and statuses stay as they are.
        refreshWidgets()
    }

    /** Services, user, widgets and statuses, all reloaded. */
    fun refreshSmartHome() {
        // Cancelling first keeps two full refreshes from overlapping; the old run stops at its
        // next suspension point.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            mutableIsLoading.value = true
            // The user must come first: loadServices rebuilds favourites and loadWidgets reads the
            // car assistant flag, both from the user's email.
            loadUser()
            loadServices()
            loadWidgets()
            loadServicesStatus()
            mutableIsLoading.value = false
        }
    }

    fun refreshBookings() {
        // Widgets only, with no loading or refreshing flag.
        viewModelScope.launch { loadWidgets() }
    }

    fun refreshServices() {
        // No user reload here, so the rebuilt favourites use the user already held.
        viewModelScope.launch {
            mutableIsRefreshing.value = true
            loadServices()
            loadServicesStatus()
            mutableIsRefreshing.value = false
        }
    }

    fun refreshWidgets() {
        viewModelScope.launch {
            mutableIsRefreshing.value = true
            loadUser()
            loadWidgets()
            mutableIsRefreshing.value = false
        }
    }

    /** The services status depends on where the user is; null falls back to no location. */
    fun setSearchLocation(location: LatLng?) {
        // LatLng equality compares coordinates, so the same position again, or null twice, does
        // nothing.
        if (location == searchLocation) return
        searchLocation = location
        viewModelScope.launch { loadServicesStatus() }
    }

    fun setServiceReady(ready: Boolean) {
        mutableIsFlagActive.value = ready
        mutableBannerVisible.value = ready
    }

    fun hideLastSearchRent() {
        // The flag stops loadLastSearchRent from bringing the widget back on later widget loads.
        lastSearchRentHidden = true
        mutableLastSearchRent.value = null
    }

    fun dismissProfileCompletion() {
        profileCompletionDismissed = true
        // Clears the prompt at once instead of waiting for the next loadUser.
        userInformation.value = false
    }

    fun isFavorite(serviceType: ServiceType): Boolean {
        // Favourites are stored per email, so without a user identity nothing counts as a
        // favourite.
        val email = user?.identity?.email ?: return false
        return FavoritesPreferences.getFavorites(getApplication(), email).contains(serviceType)
    }

    fun addServiceToFavorite(service: F2MService) {
        val email = user?.identity?.email ?: return
        FavoritesPreferences.addFavorite(getApplication(), email, service.serviceType)
        // Rebuilds the favourites from the current services so their list and status map follow
        // the change.
        updateFavorites()
    }

    fun removeServiceToFavorite(service: F2MService) {
        val email = user?.identity?.email ?: return
        FavoritesPreferences.removeFavorite(getApplication(), email, service.serviceType)
        updateFavorites()
    }

    fun dismissServiceStatus(id: String) {
        // The set ignores a repeated id; the id is kept for reloads even if no current status
        // carries it.
        dismissedStatuses = dismissedStatuses + id
        val statuses = viewState.value.servicesStatus.map {
            if (it.id == id) it.copy(dismissed = true) else it
        }
        mutableViewState.value = viewState.value.copy(servicesStatus = statuses)
        mutableIsDismissed.value = statuses.all { it.dismissed }
    }

    fun dismissCarAssistant() {
        // The preference is written only when an email is known, but the widget is hidden in the
        // state either way.
        user?.identity?.email?.let { PreferencesUtils.hideCarAssistantWidget(getApplication(), it) }
        mutableViewState.value = viewState.value.copy(showCarAssistantWidget = false)
    }

    private suspend fun loadUser() {
        // Logged out: the user and every user-dependent flag are reset, so stale values from an
        // earlier session do not remain.
        if (!isUserLogged.isLoggedIn()) {
            user = null
            mutableHasAuthError.value = false
            userInformation.value = false
            creditPass.value = false
            return
        }
        when (val result = getUserProfile.execute(GetUserProfileUseCase.Params())) {
            is Result.Success -> {
                user = result.data
                mutableHasAuthError.value = false
                // Example: with identity present, driverInfo null and no dismissal, the prompt is
                // shown.
                userInformation.value = !profileCompletionDismissed &&
                    (result.data.identity == null || result.data.driverInfo == null)
                // A null identity gives null == false, which is false, so only an explicit false
                // sets the flag.
                creditPass.value = result.data.identity?.parisWhitelist == false
            }
            is Result.Error -> {
                // On profile failure the stored logged-in user is tried; the profile and credit
                // flags keep their previous values, and an auth error is raised only if this
                // fallback fails too.
                user = (getLoggedInUser.execute(UseCase.None()) as? Result.Success)?.data
                mutableHasAuthError.value = user == null
            }
        }
    }

    private suspend fun loadServices() {
        // lastOrNull collects the flow to completion and keeps its final emission; no emission or
        // a failure gives an empty list.
        val frequent = (getFrequentlyUsedServices.execute(UseCase.None()).lastOrNull()
            as? Result.Success)?.data.orEmpty()
        PreferencesUtils.setFrequentlyUsedServices(getApplication(), frequent)
        // The services that the remote order of services (saved at the splash) names are offered;
        // most used services first, the others keep their own order.
        val offered = PreferencesUtils.getOrderOfServices(getApplication())
        // sortedBy is stable: with frequent = [PARK, CS], PARK sorts first, then CS, and every
        // other service maps to MAX_VALUE and keeps its place.
        val services = getAllServices().map { if (it.serviceType.modelId in offered) it.asAvailable() else it }.sortedBy { service ->
            frequent.indexOf(service.serviceType).let { if (it < 0) Int.MAX_VALUE else it }
        }
        mutableViewState.value = viewState.value.copy(services = services)
        // Favourites are filtered from the services, so they have to be rebuilt after the list
        // changes.
        updateFavorites()
    }

    private fun updateFavorites() {
        val email = user?.identity?.email
        val favoriteTypes = email?.let { FavoritesPreferences.getFavorites(getApplication(), it) }.orEmpty()
        // Filtering the services keeps the favourites in the services' sorted order.
        val favorites = viewState.value.services.filter { favoriteTypes.contains(it.serviceType) }
        // The second value tells the UI whether a user email was known at all.
        mutableViewState.value = viewState.value.copy(favorites = Pair(favorites, email != null))
        updateFavoritesMap()
    }

    private fun updateFavoritesMap() {
        // associateBy keeps the last status when ids repeat.
        val statuses = viewState.value.servicesStatus.associateBy { it.id }
        mutableFavoritesMap.value = viewState.value.favorites.first.associate {
            it.serviceType.modelId to statuses[it.serviceType.modelId]?.description
        }
    }

    private suspend fun loadWidgets() {
        // On failure the widgets already shown are kept; on success bookings that createWidget
        // maps to null are dropped, and the car-on-demand widget goes last.
        val widgets = when (val result = getInProgressBookings.execute(UseCase.None())) {
            is Result.Success -> result.data.mapNotNull { widgetFactory.createWidget(it) } +
                listOfNotNull(carOnDemandOrder?.let { widgetFactory.createCodWidget(it) })
            is Result.Error -> viewState.value.inUseWidgets
        }
        // Only the first unpaid invoice is shown; a failure clears it.
        val unpaidInvoice = when (val result = getUnpaidInvoices.execute(UseCase.None())) {
            is Result.Success -> result.data.firstOrNull()
            is Result.Error -> null
        }
        // Without an email the car assistant widget stays hidden.
        val carAssistant = user?.identity?.email
            ?.let { PreferencesUtils.isCarAssistantWidgetShown(getApplication(), it) } ?: false
        mutableViewState.value = viewState.value.copy(
            inUseWidgets = widgets,
            unpaidInvoice = unpaidInvoice,
            showCarAssistantWidget = carAssistant,
        )
        // The rent search widget is reevaluated on every widget load, so it disappears once its
        // start date has passed.
        loadLastSearchRent()
    }

    private fun loadLastSearchRent() {
        val context = getApplication<Application>()
        val preferences = AppPreferencesV2.create(context)
        val startDate = preferences.startDate
        val endDate = preferences.endDate
        // Shown only for a rent search whose start is still ahead and whose end follows it.
        mutableLastSearchRent.value = if (
            !lastSearchRentHidden && preferences.getSpot("search_rent_from") != null &&
            startDate != null && startDate > System.currentTimeMillis() &&
            endDate != null && endDate > startDate
        ) {
            // Stored dates are wall-clock values kept as UTC millis.
            val format = DateFormat.getDateInstance(DateFormat.LONG)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Example: a start the day after today and an end two days after that give both lines;
            // an end equal to the start gives null.
            mapOf(
                "from" to context.getString(
                    R.string.unicorn_smarthome_rent_widget_last_search_subtitle_from,
                    format.format(Date(startDate)),
                ),
                "to" to context.getString(
                    R.string.unicorn_smarthome_rent_widget_last_search_subtitle_to,
                    format.format(Date(endDate)),
                ),
            )
        } else {
            null
        }
    }

    private suspend fun loadServicesStatus() {
        when (val result = getServicesStatus.execute(UseCase.None())) {
            is Result.Success -> {
                // Dismissal is taken from dismissedStatuses, so newly received statuses start
                // undismissed.
                val statuses = result.data.toWidgetList().map {
                    it.copy(dismissed = dismissedStatuses.contains(it.id))
                }
                // A successful load clears any failure left by an earlier one.
                mutableViewState.value = viewState.value.copy(servicesStatus = statuses, failure = null)
                mutableIsDismissed.value = statuses.all { it.dismissed }
            }
            is Result.Error -> mutableViewState.value = viewState.value.copy(failure = result.failure)
        }
        // Runs after both branches so that the favourites' status texts follow the latest
        // statuses.
        updateFavoritesMap()
    }
}
