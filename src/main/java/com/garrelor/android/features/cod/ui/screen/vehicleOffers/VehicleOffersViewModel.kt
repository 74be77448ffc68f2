/*
 * Loads the vehicle offers of one fleet, turns them into UI models and publishes a list filtered
 * by price and category for a screen. refresh() runs the use case, and handleResult stores the
 * cleaned, price-sorted list in offersState. On the first load it builds default filters; on later
 * loads it fits the existing filters to the new offers. offersFlow combines the offers with the
 * price and category flows, so a change to any of them filters the list again. The filters being
 * edited are kept apart from a saved copy: applyFilters stores that copy and restoreFilters goes
 * back to it.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.analytics.Analytics
import com.garrelor.android.features.cod.analytics.events.CodApplyFiltersOffers
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.discover.model.toVehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PriceFilterUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VehicleOffersViewModel(
    private val app: Application,
    private val rentalMode: Boolean,
    private val fleetId: String,
    private val maxPriceLimit: Int,
    private val getOfferUseCase: GetOfferUseCase
) : AndroidViewModel(app) {

    /**
     * Each refresh cancels the previous job, so only the latest fetch reaches handleResult.
     */
    private var refreshJob: Job? = null
    /**
     * Null means no result has arrived yet, which handleResult treats the same as an empty list
     * when it decides whether this is a first load.
     */
    private val offersState = MutableStateFlow<List<VehicleOfferUiModel>?>(null)
    private var offers: List<VehicleOfferUiModel>?
        get() = offersState.value
        set(value) {
            offersState.value = value
        }
    private var filterJob: Job? = null
    /**
     * Compose state, read through isLoading() and hasMultipleOffers().
     */
    private val loadingState = mutableStateOf(false)
    private val multipleOffersState = mutableStateOf(false)

    private var priceFilterState: MutableStateFlow<PriceFilterUiModel> =
        MutableStateFlow(PriceFilterUiModel())
    val priceFilter: StateFlow<PriceFilterUiModel> = priceFilterState.asStateFlow()

    /**
     * Maps each category present in the current offers to its checked flag.
     */
    private var categoryFilterState: MutableStateFlow<MutableMap<CategoryUiModel, Boolean>> =
        MutableStateFlow(mutableMapOf())
    val categoryFilters: StateFlow<Map<CategoryUiModel, Boolean>> = categoryFilterState.asStateFlow()

    /**
     * Recomputed when the offers or a filter flow emit, so a refresh that keeps the same filters
     * still shows the new offers.
     */
    var offersFlow: StateFlow<List<VehicleOfferUiModel>?> =
        combine(
            priceFilter,
            categoryFilters,
            offersState
        ) { priceFilter, categoryFilter, offers ->
            offers
                ?.filter { it.monthlyPriceAmount != null }
                ?.filter { it.rangeTypeIcon != null && it.rangeType != null }
                ?.filter {
                    // The division truncates, so an amount of 45999 becomes 459 before it is
                    // compared with the whole-number bounds.
                    val price = (it.monthlyPriceAmount!! / CENTS_PER_UNIT).toInt()
                    price >= priceFilter.currentFilterMinPrice && price <= priceFilter.currentFilterMaxPrice
                }
                ?.filter {
                    // When no category is checked, every offer passes; otherwise only offers whose
                    // category is checked pass.
                    !categoryFilter.containsValue(true) || categoryFilter[CategoryUiModel(it.rangeTypeIcon!!, it.rangeType!!)] == true
                }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The copy that restoreFilters returns to; it is taken on the first load and by applyFilters.
     */
    private var savedPriceFilter = PriceFilterUiModel()
    private var savedCategoryFilters = mutableMapOf<CategoryUiModel, Boolean>()

    /**
     * Null is posted after a successful load to clear an earlier error.
     */
    val errorEvents = SingleLiveEvent<VehicleOffersErrorAction>()

    init {
        refresh()
    }

    private fun postError(e: UseCaseError) {
        // Only the generic server error maps to ServerError; every other use case error is shown
        // as an internet error.
        if (e is UseCaseError.GenericUseCaseServerError) {
            errorEvents.postValue(VehicleOffersErrorAction.ServerError)
        } else {
            errorEvents.postValue(VehicleOffersErrorAction.InternetError)
        }
    }

    private fun handleResult(result: List<CodOfferModel>) {
        // This is read before offers is replaced, because the decision below depends on the list
        // that existed before this result.
        val isFirstLoading = offers.isNullOrEmpty()
        errorEvents.postValue(null)

        // reset offers', filter and categories
        offers = result
            .filter { it.price?.monthly?.amount != null }
            .filter { it.range != null }
            .map {
                // The resulting list is sorted by monthly amount in ascending order. initFilters
                // and resetFilters rely on this order to read the lowest price from the first
                // offer and the highest from the last.
                it.toVehicleOfferUiModel(
                    rentalMode,
                    app
                )
            }.filter { it.monthlyPriceAmount != null }
            .filter { it.monthlyPriceAmount!! <= maxPriceLimit }
            .filter { it.rangeTypeIcon != null && it.rangeType != null }
            .sortedBy { it.monthlyPriceAmount }

        // This counts the raw result before any filtering, so it can be true even when the list
        // shown has one offer or none.
        setMultipleOffers(result.size > 1)

        // set default filter's range and category
        if (isFirstLoading) {
            // Defaults are built only when there are offers. The filters are saved either way, so
            // restoreFilters always has a copy to go back to.
            if (!offers.isNullOrEmpty()) {
                resetFilters()
            }
            saveFilters()
        } else {
            // On later loads the user's selections are kept but adjusted to the new offers.
            initFilters()
        }
    }

    /**
     * The map is copied so that later edits to the state do not change the saved copy.
     */
    private fun saveFilters() {
        savedPriceFilter = priceFilterState.value
        savedCategoryFilters = categoryFilterState.value.toMutableMap()
    }

    private fun setMultipleOffers(value: Boolean) {
        multipleOffersState.value = value
    }

    private fun setLoadingState(value: Boolean) {
        loadingState.value = value
    }

    private fun initFilters() {
        // With offers priced at 45999 and 89950, min is 459 and max is 900. The +1 keeps the
        // truncated top price inside the range. With no offers the range is 0 to 1.
        val minPrice = offers?.firstOrNull()?.monthlyPriceAmount?.let { (it / CENTS_PER_UNIT).toInt() } ?: 0
        val maxPrice = offers?.lastOrNull()?.monthlyPriceAmount?.let { (it / CENTS_PER_UNIT).toInt() + 1 } ?: (minPrice + 1)
        val currency = offers?.firstOrNull()?.currency ?: "EUR"
        // The current selection is clamped to the new bounds. For example, a selection of 300 to
        // 1000 becomes 459 to 900, while 500 to 700 stays unchanged.
        priceFilterState.value = priceFilterState.value.copy(
            currency = currency,
            minPrice = minPrice,
            maxPrice = maxPrice,
            currentFilterMinPrice = minPrice.coerceAtLeast(priceFilterState.value.currentFilterMinPrice),
            currentFilterMaxPrice = maxPrice.coerceAtMost(priceFilterState.value.currentFilterMaxPrice)
        )

        // A copy, so the state gets a new value and emits when the categories change.
        val categoryFiltersTemp = categoryFilterState.value.toMutableMap()
        offers?.let { offersList ->
            val categories = offersList
                .filter { it.rangeTypeIcon != null && it.rangeType != null }
                .map { CategoryUiModel(it.rangeTypeIcon!!, it.rangeType!!) }
                .distinct()
            // Categories that appear for the first time start unchecked. Categories no longer
            // present in any offer are dropped, so their stale checks cannot filter anything.
            categories.forEach { category ->
                if (!categoryFiltersTemp.containsKey(category)) {
                    categoryFiltersTemp[category] = false
                }
            }
            categoryFiltersTemp.keys.removeAll { !categories.contains(it) }
        }

        categoryFilterState.value = categoryFiltersTemp
    }

    /**
     * The saved map is copied so that later edits to the state leave the saved copy intact.
     */
    fun restoreFilters() {
        priceFilterState.value = savedPriceFilter
        categoryFilterState.value = savedCategoryFilters.toMutableMap()
    }

    fun setCategoryChecked(uiModel: CategoryUiModel, checked: Boolean) {
        val map = categoryFilterState.value.toMutableMap()
        // A category that is not already in the map is ignored. A new map is assigned so the
        // StateFlow sees a different value and emits it.
        if (map.containsKey(uiModel)) {
            map[uiModel] = checked
        }
        categoryFilterState.value = map
    }

    /**
     * The slider floats are truncated, so 459.7 becomes 459. Each call cancels a pending update,
     * leaving only the latest one.
     */
    fun filterByPrice(minPrice: Float, maxPrice: Float) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            priceFilter.value.let {
                priceFilterState.value = it.copy(
                    currentFilterMinPrice = minPrice.toInt(),
                    currentFilterMaxPrice = maxPrice.toInt()
                )
            }
        }
    }

    fun hasMultipleOffers(): Boolean {
        return multipleOffersState.value
    }

    fun isLoading(): Boolean {
        return loadingState.value
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // If a newer refresh cancels this job while the use case is running, the line that
            // clears the flag is not reached, but the newer job sets the flag itself.
            setLoadingState(true)
            getOfferUseCase.execute(GetOfferUseCase.Params(fleetId = fleetId))
                .fold(
                    ::handleResult,
                    ::postError
                )
            setLoadingState(false)
        }
    }

    /**
     * Sets the price selection to the full range of the offers and unchecks every category. The
     * category map is built from the offers only when it is empty; otherwise its existing keys are
     * kept.
     */
    fun resetFilters() {
        val minPrice = offers?.firstOrNull()?.monthlyPriceAmount?.let { (it / CENTS_PER_UNIT).toInt() } ?: 0
        val maxPrice = offers?.lastOrNull()?.monthlyPriceAmount?.let { (it / CENTS_PER_UNIT).toInt() + 1 } ?: (minPrice + 1)
        val currency = offers?.firstOrNull()?.currency ?: "EUR"

        priceFilterState.value = PriceFilterUiModel(
            currency = currency,
            minPrice = minPrice,
            maxPrice = maxPrice,
            currentFilterMinPrice = minPrice,
            currentFilterMaxPrice = maxPrice
        )
        if (categoryFilterState.value.isEmpty()) {
            offers?.let { offersList ->
                val categories = offersList
                    .filter { it.rangeTypeIcon != null && it.rangeType != null }
                    .map { CategoryUiModel(it.rangeTypeIcon!!, it.rangeType!!) }
                    .distinct()
                categoryFilterState.value = categories.associateWith { false }.toMutableMap()
            }
        } else {
            categoryFilterState.value = categoryFilterState.value.mapValues { false }.toMutableMap()
        }
    }

    /**
     * Stores the current filters as the copy that restoreFilters returns to, then tracks the
     * event.
     */
    fun applyFilters() {
        saveFilters()
        Analytics.track(CodApplyFiltersOffers())
    }

    companion object {
        /**
         * Monthly amounts are stored in hundredths and divided by this value before being compared
         * with or shown as whole prices.
         */
        const val CENTS_PER_UNIT = 100F
    }
}
