/*
 * Keeps the full list of cars for a map area, and a subset that passes the user's filters, as
 * LiveData for the screen. A map move either clears everything or starts a repeating search. Each
 * search result replaces allCars, and updateFilteredVehicles then recomputes carsFiltered and
 * hasFilteredAll from filters and minAutonomy. Filter edits work on a live map that can be saved
 * as a snapshot and restored later. cancelJobs stops every running timer and job, and onCleared
 * calls it.
 */
package com.garrelor.carsharing.ui.carsharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.carsharing.core.extension.runIfNull
import com.garrelor.carsharing.domain.model.Transmission
import com.garrelor.carsharing.domain.model.toTransmission
import com.garrelor.carsharing.domain.repository.VehicleRepository
import com.garrelor.carsharing.domain.usecase.SearchCarsUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.util.Viewport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VehicleViewModel(
    private val repository: VehicleRepository,
    private val searchCarsUseCase: SearchCarsUseCase
) : ViewModel() {

    companion object {
        val TAG: String = VehicleViewModel::class.java.simpleName
        private const val MIN_AUTONOMY_DEFAULT = 50
        /**
         * The search loops wait THROTTLE_TIME / 4 = 125 ms before the first tick, then repeat
         * every THROTTLE_TIME * THROTTLE_COUNT = 10000 ms.
         */
        private const val THROTTLE_TIME: Long = 500L
        private const val THROTTLE_COUNT: Long = 20L  // 10 sec with interval of 500 ms
    }

    enum class Filter {
        FUEL_TYPE_ELECTRIC,
        FUEL_TYPE_GAS,
        FUEL_TYPE_DIESEL,
        TRANSMISSION_AUTO,
        TRANSMISSION_MANUAL,
        PASSENGERS_NUMBER_TWO,
        PASSENGERS_NUMBER_FOUR,
        PASSENGERS_NUMBER_FIVEORPLUS,
        RANGE_MINI,
        RANGE_COMPACT,
        RANGE_ECONOMIC,
        RANGE_FAMILIAL,
        RANGE_SPECIAL,
        RANGE_MICRO,
        RANGE_COMMERCIAL,
    }

    private var fetchDisposable: Disposable? = null
    private var pollDisposable: Disposable? = null
    private var currentSearchJob: UseCase.JobUseCase? = null

    private val allCars: MutableLiveData<List<Car>> by lazy { MutableLiveData<List<Car>>() }
    private val carsFiltered: MutableLiveData<List<Car>> by lazy { MutableLiveData<List<Car>>() }

    /**
     * Both lateinit maps are assigned in resetFilters, which init calls, so they exist before any
     * getter, setFilter or restoreFilters runs.
     */
    private lateinit var filters: MutableMap<Filter, Boolean>
    private var minAutonomy: Int = 0
    private lateinit var savedFilters: MutableMap<Filter, Boolean>
    private var savedMinAutonomy = MIN_AUTONOMY_DEFAULT
    /**
     * Written only when allCars has a value, so it stays unset until the first list arrives.
     */
    private var hasFilteredAll = MutableLiveData<Boolean>()

    init {
        resetFilters()
    }

    // DATA

    fun resetFilters() {
        minAutonomy = 0
        filters = mutableMapOf(
            Pair(Filter.FUEL_TYPE_ELECTRIC, true),
            Pair(Filter.FUEL_TYPE_GAS, true),
            Pair(Filter.FUEL_TYPE_DIESEL, true),
            Pair(Filter.TRANSMISSION_AUTO, true),
            Pair(Filter.TRANSMISSION_MANUAL, true),
            Pair(Filter.PASSENGERS_NUMBER_TWO, true),
            Pair(Filter.PASSENGERS_NUMBER_FOUR, true),
            Pair(Filter.PASSENGERS_NUMBER_FIVEORPLUS, true),
            Pair(Filter.RANGE_MINI, true),
            Pair(Filter.RANGE_COMPACT, true),
            Pair(Filter.RANGE_ECONOMIC, true),
            Pair(Filter.RANGE_FAMILIAL, true),
            Pair(Filter.RANGE_SPECIAL, true),
            Pair(Filter.RANGE_MICRO, true),
            Pair(Filter.RANGE_COMMERCIAL, true)
        )
        // Filtering runs before the snapshot is taken, and resetting also overwrites the saved
        // snapshot, so a later restoreFilters returns to all-enabled.
        updateFilteredVehicles()
        saveFilters()
    }

    fun saveFilters() {
        // Copying keeps the snapshot unchanged when setFilter later edits the live map.
        savedFilters = HashMap(filters)
        savedMinAutonomy = minAutonomy
    }

    /**
     * Does not refilter, so the caller must call updateFilteredVehicles for the change to show.
     */
    fun setFilter(filter: Filter, isEnable: Boolean) {
        filters[filter] = isEnable
    }

    fun setMinAutonomy(value: Int) {
        minAutonomy = value
        updateFilteredVehicles()
    }

    /**
     * Returns a read-only copy, so callers cannot change the live map.
     */
    fun getFilters() = filters.toMap()

    fun getMinAutonomy() = minAutonomy

    fun restoreFilters() {
        // Copies again so that edits after a restore leave the snapshot intact for the next
        // restore.
        filters = HashMap(savedFilters)
        minAutonomy = savedMinAutonomy
        updateFilteredVehicles()
    }

    // CLEANING

    fun clearVehicles() {
        // Clearing vehicles also resets every filter and the saved snapshot.
        repository.clearVehicles()
        allCars.setValue(emptyList())
        carsFiltered.setValue(emptyList())
        resetFilters()
    }

    fun removeVehicleByPlate(plateNumber: String) {
        // Does nothing if no list has been loaded yet or no car has that plate.
        val list = allCars.getValue()?.toMutableList() ?: return
        val vehicle = list.firstOrNull { plateNumber == it.plateNumber }
            ?: return
        // The full list changes here, then the filtered list is refreshed from it.
        if (!list.remove(vehicle)) return
        allCars.setValue(list)
        updateFilteredVehicles()
    }

    fun cancelJobs() {
        pollDisposable?.dispose()
        fetchDisposable?.dispose()
        currentSearchJob?.cancel()
    }

    override fun onCleared() {
        cancelJobs()
        super.onCleared()
    }

    // MAP INTERACTIONS

    fun onMapMoved(
        extendedBounds: Viewport?,
        isCitiesZoomLevel: Boolean,
        canBook: Boolean = true
    ) {
        // With canBook false the move is ignored entirely, and any running search keeps going.
        if (!canBook) {
            return
        }
        if (isCitiesZoomLevel) {
            clearVehicles()
        } else if (extendedBounds != null) {
            scheduleSearch(extendedBounds)
        }
    }

    // NETWORK

    private fun scheduleSearch(extendedBounds: Viewport) {
        // Drops the previous loop and job so only the latest viewport is searched. For example, a
        // move starts a search 125 ms later and again every 10 s, until the next move or
        // cancelJobs.
        currentSearchJob?.cancel()
        fetchDisposable?.dispose()
        fetchDisposable = Observable.interval(
            THROTTLE_TIME / 4, THROTTLE_TIME * THROTTLE_COUNT, TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ticks are delivered on the main thread, so performSearch starts from there.
                performSearch(extendedBounds)
            }
    }

    private fun performSearch(extendedBounds: Viewport) {
        currentSearchJob = searchCarsUseCase.execute(SearchCarsUseCase.Params(extendedBounds)) {
            // A success goes to handleVehicles, which replaces allCars; a failure goes to
            // handleError.
            it.fold(
                ::handleVehicles, ::handleError
            )
        }
    }

    /**
     * Uses the same timing as scheduleSearch, but each tick restarts a short poll and asks the
     * repository to refresh instead of running the search use case.
     */
    private fun scheduleViewportUpdate(extendedBounds: Viewport?) {
        if (extendedBounds == null) return
        fetchDisposable?.dispose()
        fetchDisposable = Observable.interval(
            THROTTLE_TIME / 4, THROTTLE_TIME * THROTTLE_COUNT, TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onViewportTick(extendedBounds)
            }
    }

    private fun onViewportTick(viewport: Viewport) {
        scheduleFetch(viewport)

        repository.refreshVehicles(viewport)
    }

    private fun scheduleFetch(extendedBounds: Viewport) {
        pollDisposable?.dispose()
        // Emits at 0, 500, …, 4500 ms and stops after 10 ticks, fetching on each one; each new
        // call disposes the previous poll.
        pollDisposable = Observable.interval(
            0, THROTTLE_TIME, TimeUnit.MILLISECONDS
        )
            .take(10L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onFetchTick(extendedBounds)
            }
    }

    private fun onFetchTick(viewport: Viewport) {
        fetchVehiclesNow(viewport)
    }

    private fun fetchVehiclesNow(extendedBounds: Viewport?) {
        // A null viewport does nothing.
        extendedBounds?.let { extendedBounds ->
            repository.fetchVehicles(extendedBounds) {
                it.fold(
                    ::handleVehicles, ::handleError
                )
            }
        }
    }

    // RESPONSE PROCESSING

    private fun handleVehicles(list: List<Car>) {
        // The whole list is replaced, not merged, so cars missing from the response disappear.
        allCars.value = list
        updateFilteredVehicles()
    }

    private fun mergeVehicles(apiVehicles: List<Car>): List<Car> {
        // The API cars come first, then the current cars whose plate is not in the API list. For
        // example, API [A, B] with current [B, C] gives [A, B, C].
        val result = ArrayList<Car>(apiVehicles)
        // Add other vehicles
        val keapMockedVehicles: List<Car>? = getVehicles().value
            ?.filter { mockedCar ->
                result.none { apiCar -> apiCar.plateNumber == mockedCar.plateNumber }
            }
        result.addAll(keapMockedVehicles.orEmpty())
        return result
    }

    fun updateFilteredVehicles() {
        // A car is kept only if it passes all five checks. Within each category it passes if any
        // enabled option matches it.
        val mutableListOf = mutableListOf<Car>()
        getVehicles().value?.run {
            for (car in this) {
                var hasValidAutonomy = false
                car.autonomy?.let {
                    // Remove autonomy unavailable vehicules
                    if (it.integerValue >= minAutonomy) {
                        hasValidAutonomy = true
                    }
                }.runIfNull {
                    // Keep vehicles which doesn't have an autonomy
                    hasValidAutonomy = true
                }
                // The elvis default equals each option's own value, so a car with null fuel passes
                // whenever any fuel option is enabled. A fuel string other than these three always
                // fails.
                val hasValidFuelType = ((filters[Filter.FUEL_TYPE_ELECTRIC] == true
                        && (car.fuel ?: "electric") == "electric")
                        || (filters[Filter.FUEL_TYPE_GAS] == true
                        && (car.fuel ?: "gasoline") == "gasoline")
                        || (filters[Filter.FUEL_TYPE_DIESEL] == true
                        && (car.fuel ?: "diesel") == "diesel"))

                // A null or unrecognised transmission never equals either value, so that car is
                // always excluded.
                val hasValidTransmissionType =
                    ((filters[Filter.TRANSMISSION_AUTO] == true && car.transmission?.toTransmission() == Transmission.AUTOMATIC)
                            || (filters[Filter.TRANSMISSION_MANUAL] == true && car.transmission?.toTransmission() == Transmission.MANUAL))

                // Missing seats count as 0, which fails every passenger option. The options are
                // lower bounds: a 4-seat car passes TWO or FOUR but not FIVEORPLUS alone.
                val carSeats = car.seats ?: 0
                val hasValidPassengers = ((filters[Filter.PASSENGERS_NUMBER_TWO] == true && carSeats >= 2)
                        || (filters[Filter.PASSENGERS_NUMBER_FOUR] == true && carSeats >= 4)
                        || (filters[Filter.PASSENGERS_NUMBER_FIVEORPLUS] == true && carSeats >= 5))

                // Needs an exact match. RANGE_ECONOMIC checks "economy" and RANGE_FAMILIAL checks
                // "family"; a null or other range always fails.
                val hasValidRange = ((filters[Filter.RANGE_MINI] == true && car.range == "mini")
                        || (filters[Filter.RANGE_COMPACT] == true && car.range == "compact")
                        || (filters[Filter.RANGE_ECONOMIC] == true && car.range == "economy")
                        || (filters[Filter.RANGE_FAMILIAL] == true && car.range == "family")
                        || (filters[Filter.RANGE_SPECIAL] == true && car.range == "special")
                        || (filters[Filter.RANGE_MICRO] == true && car.range == "micro")
                        || (filters[Filter.RANGE_COMMERCIAL] == true && car.range == "commercial"))

                if (hasValidAutonomy
                    && hasValidFuelType
                    && hasValidTransmissionType
                    && hasValidPassengers
                    && hasValidRange
                ) {
                    mutableListOf.add(car)
                }
            }
            // True when no car was removed, including for an empty list (0 == 0).
            hasFilteredAll.value = mutableListOf.size == size
        }
        // Set even when allCars is unset, giving an empty list.
        carsFiltered.value = mutableListOf
    }

    /**
     * The lists keep their previous values after a failed request.
     */
    private fun handleError(failure: Failure) {
        // Failures are ignored
    }

    fun getVehicles(): LiveData<List<Car>> {
        return allCars
    }

    fun getFilteredVehicles(): LiveData<List<Car>> {
        return carsFiltered
    }

    fun getIsAllVehicledFiltered(): LiveData<Boolean> {
        return hasFilteredAll
    }
}
