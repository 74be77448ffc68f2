/*
 * Holds the car-sharing vehicle list and turns it into a filtered list plus the filter choices
 * that are worth showing. Cars arrive from SearchCarsUseCase, which is polled for a viewport
 * through an Rx interval, and go through handleVehicles into _allCars. updateFilteredVehicles then
 * checks every car against the filters map and the driving-range threshold. It publishes the
 * matching cars, the filter options per category and whether every car matched. Filters are edited
 * in place with setFilter, copied by saveFilters and put back by restoreSavedFilters. Remote
 * config and the locally stored driver status feed each search.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.model.Transmission
import com.garrelor.android.features.carsharing.domain.model.parseTransmission
import com.garrelor.android.features.carsharing.domain.repository.VehicleRepository
import com.garrelor.android.features.carsharing.domain.usecase.SearchCarsUseCase
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.DriverInfoStatus
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.DriverInfo
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.domain.model.RemoteConfigData
import com.pelriria.android.core.domain.model.Rent
import com.pelriria.android.core.domain.usecase.FetchRemoteConfigUseCase
import com.pelriria.android.map.util.Viewport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

class VehicleViewModel(
    private val repo: VehicleRepository,
    private val useCase: SearchCarsUseCase,
    private val remoteConfigUseCase: FetchRemoteConfigUseCase,
) : ViewModel() {

    /**
     * Every car from the last search or removal, before filtering; updateFilteredVehicles reads it
     * through the public vehicles getter.
     */
    private val _allCars by lazy { MutableLiveData<List<Car>>() }
    /**
     * Minimum autonomy a car needs to pass the filter; resetFilters sets it back to 0.
     */
    private val _drivingRange by lazy { MutableLiveData<Int>(0) }
    private val _carsFiltered by lazy { MutableLiveData<List<Car>>() }
    /**
     * Filter options per category, rebuilt on each filtering pass; categories that would offer a
     * single choice are dropped.
     */
    private val _availableFilters by lazy { MutableLiveData<Map<FilterCategory, Set<Filter>>>() }
    private val _batteryMinLevel by lazy { MutableLiveData<Int>() }
    private val _allCarsVisible = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()

    /**
     * Snapshot of the driving range taken by saveFilters; the init block's resetFilters call
     * overwrites the 50 with 0 before anything reads it.
     */
    private var drivingRangeValue: Int = 50
    private var rent: Rent? = null
    /**
     * Assigned by resetFilters during init, so it is set before updateFilteredVehicles or
     * setFilter can read it.
     */
    private lateinit var filters: MutableMap<FilterElement, Boolean>
    private lateinit var savedFilters: MutableMap<FilterElement, Boolean>
    private var subscription: Disposable? = null
    private var searchSubscription: Disposable? = null
    /**
     * Stays null until remote config succeeds; refresh uses the null to retry fetchConfig.
     */
    private var fakeSpots: Map<String, List<LatLng>>? = null
    private var searchJob: Job? = null
    private var driverValidated: Boolean = false

    /**
     * resetFilters must run first because it assigns the lateinit filters map; at that point no
     * cars are loaded, so the filtered list ends up empty.
     */
    init {
        resetFilters()
        fetchConfig()
        loadDriverInfo()
    }

    /**
     * Clears the stored vehicles and resets the filters.
     */
    private fun resetVehicles() {
        // Clears the repository and both lists, then resetFilters recomputes the empty results and
        // saves the cleared filters as the new snapshot.
        repo.clearVehicles()

        _allCars.value = emptyList()
        _carsFiltered.value = emptyList()

        resetFilters()
    }

    private fun loadDriverInfo() {
        // Reads the local driver records, newest remote id first, and keeps only those whose
        // remoteId passes isObjectId.
        val driverInfoModels = Orm.get()
            .selectFromDriverInfo()
            .orderByMRemoteIdDesc()
            .toList()
            .filter { driverInfo ->
                driverInfo.remoteId.isObjectId
            }
        val driverInfo =
            if (driverInfoModels.isNotEmpty())
                (Model.load(driverInfoModels[0]) as DriverInfo).toDataModel().toDomain()
            else null
        // Only the first remaining record counts; with no records driverInfo is null and the flag
        // becomes false.
        driverValidated = driverInfo?.status == DriverInfoStatus.Validated
    }

    private fun handleRemoteConfigSuccess(remoteConfig: RemoteConfigData) {
        // A missing spot map becomes an empty map, so fakeSpots is no longer null and refresh
        // stops fetching config again.
        fakeSpots = remoteConfig.carsFakeSpot ?: mapOf()
        _batteryMinLevel.value = remoteConfig.minCSBatteryLevel
    }

    private fun setDefaultBatteryLevel() {
        // Fallback used when the remote config request fails.
        _batteryMinLevel.value = 15
    }

    private fun handleVehicles(vehicles: List<Car>) {
        // Each new result replaces the whole list and then re-filters it, so the current filter
        // selection is applied again to fresh data.
        _allCars.value = vehicles
        updateFilteredVehicles()
    }

    /**
     * Builds a list of the found cars plus the current cars whose plate number is not already in
     * it; firstOrNull runs on the list being built.
     */
    private fun mergeWithCurrent(found: List<Car>): List<Car> =
        ArrayList<Car>().apply {
            addAll(found)

            vehicles.value?.filter { car ->
                null == firstOrNull { c -> c.plateNumber == car.plateNumber }
            }?.run {
                addAll(this)
            }
        }

    private fun searchCars(viewport: Viewport) {
        // Stops the previous job and polling loop so only one viewport is polled at a time.
        searchJob?.cancel()
        searchSubscription?.dispose()

        // Fires the first tick after 125 ms and then every 10 s until the subscription is
        // disposed; ticks are delivered on the main thread.
        val observable = Observable
            .interval(125, 10000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        searchSubscription = observable
            .subscribe {
                // Params are built on each tick, so later changes to driverValidated or fakeSpots
                // reach the next request, while the viewport stays the one passed in.
                searchJob = useCase.launchExecute(
                    SearchCarsUseCase.Params(
                        viewport,
                        driverValidated,
                        fakeSpots,
                    ),
                    viewModelScope,
                ) {
                    it.handle(
                        ::handleVehicles,
                        {
                            onVehiclesFailedDefault()
                        },
                    )
                }
            }
    }

    private fun onVehiclesFailedDefault() {}

    override fun onCleared() {
        // Stops the polling loop and any search in flight before the ViewModel goes away.
        cancelPending()
        super.onCleared()
    }

    fun restoreSavedFilters() {
        // Restore
        filters = HashMap(savedFilters)
        _drivingRange.value = drivingRangeValue

        // Apply filters.
        updateFilteredVehicles()
    }

    fun refresh(
        viewport: Viewport?,
        needReset: Boolean,
        loadingIndicator: Boolean = true,
    ) {
        // Config and driver status are retried on every refresh until they have succeeded.
        if (null == fakeSpots) {
            fetchConfig()
        }

        if (!driverValidated)
            loadDriverInfo()

        // With loadingIndicator false only the two checks above run; no reset or search happens.
        if (!loadingIndicator) {
            return
        }

        // needReset wins over the viewport; a null viewport without reset does nothing.
        if (needReset) {
            resetVehicles()
        } else if (null != viewport) {
            searchCars(viewport)
        }
    }

    /**
     * Remove vehicle from collection in memory if it's booked by a current reservation.
     */
    fun removeVehicle(plateNumber: String) {
        // Works on a copy of the list and publishes it only when a car with that plate was found
        // and removed; only the first match is removed.
        _allCars.value?.toMutableList()?.also { vehicles ->
            val car =
                vehicles.firstOrNull { car -> plateNumber == car.plateNumber }
            if (null != car && vehicles.remove(car)) {
                _allCars.value = vehicles
                updateFilteredVehicles()
            }
        }
    }

    /**
     * RAZ for vehicles.
     */
    fun resetFilters() {
        // Every element is listed as false so later map reads are explicit; a missing key would
        // also read as not selected, since reads compare with true.
        _drivingRange.value = 0

        val mutableFilters = mutableMapOf<FilterElement, Boolean>()
        mutableFilters[FilterElement.DISCOUNTED] = false
        mutableFilters[FilterElement.FUEL_TYPE_ELECTRIC] = false
        mutableFilters[FilterElement.FUEL_TYPE_GAS] = false
        mutableFilters[FilterElement.FUEL_TYPE_DIESEL] = false
        mutableFilters[FilterElement.TRANSMISSION_AUTO] = false
        mutableFilters[FilterElement.TRANSMISSION_MANUAL] = false
        mutableFilters[FilterElement.PASSENGERS_NUMBER_TWO] = false
        mutableFilters[FilterElement.PASSENGERS_NUMBER_FOUR] = false
        mutableFilters[FilterElement.PASSENGERS_NUMBER_FIVEORPLUS] = false
        mutableFilters[FilterElement.RANGE_MINI] = false
        mutableFilters[FilterElement.RANGE_COMPACT] = false
        mutableFilters[FilterElement.RANGE_ECONOMIC] = false
        mutableFilters[FilterElement.RANGE_FAMILIAL] = false
        mutableFilters[FilterElement.RANGE_SPECIAL] = false
        mutableFilters[FilterElement.RANGE_MICRO] = false
        mutableFilters[FilterElement.RANGE_COMMERCIAL] = false
        mutableFilters[FilterElement.BABY_SEAT] = false
        filters = mutableFilters

        // Recomputes the results with no filters and then saves this cleared state as the
        // snapshot.
        updateFilteredVehicles()
        saveFilters()
    }

    fun saveFilters() {
        // Stores a copy of the map and the current range, with 0 when the range LiveData is empty.
        savedFilters = HashMap(filters)
        drivingRangeValue = _drivingRange.value ?: 0
    }

    fun setDrivingRange(range: Int) {
        // Changes the threshold and re-filters at once, unlike setFilter.
        _drivingRange.value = range

        updateFilteredVehicles()
    }

    /**
     * Cancel search request for vehicles.
     */
    fun cancelPending() {
        subscription?.dispose()

        searchSubscription?.dispose()

        searchJob?.cancel()
    }

    /**
     * On user change of filters selection or data.
     */
    fun updateFilteredVehicles() {
        // For every car, checks each criterion separately and keeps the car only if all of them
        // pass; the car also adds the options it can match to availableFiltersMap.
        val carsQueried = mutableListOf<Car>()

        val availableFiltersMap = mutableMapOf<FilterCategory, MutableSet<Filter>>()
        availableFiltersMap[FilterCategory.DISCOUNTED] = mutableSetOf()
        availableFiltersMap[FilterCategory.FUEL] = mutableSetOf()
        availableFiltersMap[FilterCategory.TRANSMISSION] = mutableSetOf()
        availableFiltersMap[FilterCategory.PASSENGERS] = mutableSetOf()
        availableFiltersMap[FilterCategory.RANGE] = mutableSetOf()
        availableFiltersMap[FilterCategory.BABY_SEAT] = mutableSetOf()

        // A category narrows the list only when at least one of its elements is on; with none on,
        // every car passes that category.
        val fuelFiltered = filters[FilterElement.FUEL_TYPE_ELECTRIC] == true ||
                filters[FilterElement.FUEL_TYPE_GAS] == true ||
                filters[FilterElement.FUEL_TYPE_DIESEL] == true

        val transmissionFiltered = filters[FilterElement.TRANSMISSION_AUTO] == true ||
                filters[FilterElement.TRANSMISSION_MANUAL] == true

        val seatFiltered = filters[FilterElement.PASSENGERS_NUMBER_TWO] == true ||
                filters[FilterElement.PASSENGERS_NUMBER_FOUR] == true ||
                filters[FilterElement.PASSENGERS_NUMBER_FIVEORPLUS] == true

        val rangeFiltered = filters[FilterElement.RANGE_MINI] == true ||
                filters[FilterElement.RANGE_SPECIAL] == true ||
                filters[FilterElement.RANGE_MICRO] == true ||
                filters[FilterElement.RANGE_FAMILIAL] == true ||
                filters[FilterElement.RANGE_ECONOMIC] == true ||
                filters[FilterElement.RANGE_COMPACT] == true ||
                filters[FilterElement.RANGE_COMMERCIAL] == true

        // With no vehicles loaded the loop is skipped, allCarsVisible keeps its old value and the
        // filtered list is published as empty.
        vehicles.value?.also { cars ->
            for (car in cars) {
                var modelFound = true

                // When a rent is set the car must match its model: trimmed, case-insensitive
                // containment either way, so "ab" matches " AB c". Without a model on either side
                // the car passes.
                rent?.apply {
                    loading.value = true
                    // Filter by model if selected.
                    if (this.car.model != null && car.carModel != null) {
                        modelFound = this.car.model?.trim()?.contains(car.carModel!!.trim(), true) == true ||
                                car.carModel?.trim()?.contains(this.car.model!!.trim(), true) == true
                    } else {
                        modelFound = true
                    }
                } ?: run {
                    loading.value = false
                }

                var carFound = false
                // Filter by driving range if selected; cars without autonomy always pass.
                car.autonomy?.let { range ->
                    if (range.integerValue >= (_drivingRange.value ?: 0)) {
                        carFound = true
                    }
                } ?: run {
                    carFound = true
                }

                // A car without fuel information matches every fuel type.
                var fuelFound = true
                // A null fuel matches all three checks, so it offers every fuel option, and the
                // car.fuel != null guard keeps fuelFound true.
                if ("electric" == (car.fuel ?: "electric")) {
                    availableFiltersMap[FilterCategory.FUEL]?.add(Filter(FilterElement.FUEL_TYPE_ELECTRIC, filters[FilterElement.FUEL_TYPE_ELECTRIC] == true))

                    // Filter vehicles by fuel type if selected.
                    if (fuelFiltered && car.fuel != null) {
                        fuelFound = filters[FilterElement.FUEL_TYPE_ELECTRIC] == true
                    }
                }

                if ("gasoline" == (car.fuel ?: "gasoline")) {
                    availableFiltersMap[FilterCategory.FUEL]?.add(Filter(FilterElement.FUEL_TYPE_GAS, filters[FilterElement.FUEL_TYPE_GAS] == true))

                    // Filter vehicles by fuel type if selected.
                    if (fuelFiltered && car.fuel != null) {
                        fuelFound = filters[FilterElement.FUEL_TYPE_GAS] == true
                    }
                }

                if ("diesel" == (car.fuel ?: "diesel")) {
                    availableFiltersMap[FilterCategory.FUEL]?.add(Filter(FilterElement.FUEL_TYPE_DIESEL, filters[FilterElement.FUEL_TYPE_DIESEL] == true))

                    // Filter vehicles by fuel type if selected.
                    if (fuelFiltered && car.fuel != null) {
                        fuelFound = filters[FilterElement.FUEL_TYPE_DIESEL] == true
                    }
                }

                // A null or unrecognised transmission offers no option and always passes.
                val transmission = car.transmission?.let { it.parseTransmission() }
                var transmissionFound = true
                if (Transmission.AUTOMATIC == transmission) {
                    availableFiltersMap[FilterCategory.TRANSMISSION]?.add(
                            Filter(
                                FilterElement.TRANSMISSION_AUTO,
                                filters[FilterElement.TRANSMISSION_AUTO] == true
                            )
                    )

                    // Filter vehicles by transmission if selected.
                    if (transmissionFiltered) {
                        transmissionFound = filters[FilterElement.TRANSMISSION_AUTO] == true
                    }
                }

                if (Transmission.MANUAL == transmission) {
                    availableFiltersMap[FilterCategory.TRANSMISSION]?.add(
                            Filter(
                                    FilterElement.TRANSMISSION_MANUAL, filters[FilterElement.TRANSMISSION_MANUAL] == true
                            )
                    )

                    // Filter vehicles by transmission if selected.
                    if (transmissionFiltered) {
                        transmissionFound = filters[FilterElement.TRANSMISSION_MANUAL] == true
                    }
                }

                // Seat counts other than 2, 4 or 5 and more, and null seats, offer no option and
                // always pass.
                var seatsFound = true
                car.seats?.also { seats ->
                    when (seats) {
                        2 -> {
                            availableFiltersMap[FilterCategory.PASSENGERS]?.add(Filter(FilterElement.PASSENGERS_NUMBER_TWO, filters[FilterElement.PASSENGERS_NUMBER_TWO] == true))

                            // Filter vehicles by passengers number if selected.
                            if (seatFiltered) {
                                seatsFound = filters[FilterElement.PASSENGERS_NUMBER_TWO] == true
                            }
                        }

                        4 -> {
                            availableFiltersMap[FilterCategory.PASSENGERS]?.add(
                                    Filter(
                                            FilterElement.PASSENGERS_NUMBER_FOUR, filters[FilterElement.PASSENGERS_NUMBER_FOUR] == true
                                    )
                            )

                            // Filter vehicles by passengers number if selected.
                            if (seatFiltered) {
                                seatsFound = filters[FilterElement.PASSENGERS_NUMBER_FOUR] == true
                            }
                        }

                        else -> {
                            if (seats >= 5) {
                                availableFiltersMap[FilterCategory.PASSENGERS]?.add(
                                        Filter(
                                                FilterElement.PASSENGERS_NUMBER_FIVEORPLUS, filters[FilterElement.PASSENGERS_NUMBER_FIVEORPLUS] == true
                                        )
                                )

                                // Filter vehicles by passengers number if selected.
                                if (seatFiltered) {
                                    seatsFound = filters[FilterElement.PASSENGERS_NUMBER_FIVEORPLUS] == true
                                }
                            }
                        }
                    }
                }

                // A range string not in this list, or a null range, offers no option and always
                // passes.
                var rangeFound = true
                car.range?.also { range ->
                    when (range) {
                        "mini" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(Filter(FilterElement.RANGE_MINI, filters[FilterElement.RANGE_MINI] == true))

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_MINI] == true
                            }
                        }

                        "compact" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(
                                    Filter(
                                            FilterElement.RANGE_COMPACT, filters[FilterElement.RANGE_COMPACT] == true
                                    )
                            )

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_COMPACT] == true
                            }
                        }

                        "economy" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(Filter(FilterElement.RANGE_ECONOMIC, filters[FilterElement.RANGE_ECONOMIC] == true))

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_ECONOMIC] == true
                            }
                        }

                        "family" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(
                                    Filter(FilterElement.RANGE_FAMILIAL, filters[FilterElement.RANGE_FAMILIAL] == true)
                            )

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_FAMILIAL] == true
                            }
                        }

                        "special" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(
                                    Filter(FilterElement.RANGE_SPECIAL, filters[FilterElement.RANGE_SPECIAL] == true)
                            )

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_SPECIAL] == true
                            }
                        }

                        "micro" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(Filter(FilterElement.RANGE_MICRO, filters[FilterElement.RANGE_MICRO] == true))

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_MICRO] == true
                            }
                        }

                        "commercial" -> {
                            availableFiltersMap[FilterCategory.RANGE]?.add(
                                    Filter(FilterElement.RANGE_COMMERCIAL, filters[FilterElement.RANGE_COMMERCIAL] == true)
                            )

                            // Filter vehicles by range if selected.
                            if (rangeFiltered) {
                                rangeFound = filters[FilterElement.RANGE_COMMERCIAL] == true
                            }
                        }
                    }
                }

                // Filter by baby seat or booster seat if selected.
                val babySeatFound = if (car.hasBabySeat || car.hasBoosterSeat) {
                    availableFiltersMap[FilterCategory.BABY_SEAT]?.add(Filter(FilterElement.BABY_SEAT, filters[FilterElement.BABY_SEAT] == true))
                    true
                } else {
                    // A car with a baby or booster seat always passes; one without passes only
                    // while BABY_SEAT is off.
                    filters[FilterElement.BABY_SEAT] != true
                }

                // Filter by discounted option if selected.
                val discountedFound = if (car.discounted) {
                    availableFiltersMap[FilterCategory.DISCOUNTED]?.add(Filter(FilterElement.DISCOUNTED, filters[FilterElement.DISCOUNTED] == true))
                    true
                } else {
                    // Same rule as the baby seat: a discounted car always passes, any other only
                    // while DISCOUNTED is off.
                    filters[FilterElement.DISCOUNTED] != true
                }

                if (carFound && fuelFound && transmissionFound && seatsFound && rangeFound &&
                        babySeatFound && modelFound && discountedFound) {
                    carsQueried.add(car)
                }
            }

            // True when no car was removed by the filters, which also holds for an empty list.
            _allCarsVisible.value = carsQueried.size == cars.size
        }
        // Next, a category is kept if it offers more than one option or contains BABY_SEAT or
        // DISCOUNTED. For example, a FUEL set holding only the electric option is dropped, and
        // empty categories are always dropped.
        _carsFiltered.value = carsQueried

        // Keep the categories with more than one selectable filter, and the baby seat and discounted ones.
        _availableFilters.value = availableFiltersMap.filter { entry ->
            entry.value.any { filter ->
                listOf(FilterElement.BABY_SEAT, FilterElement.DISCOUNTED).contains(filter.element)
            } || entry.value.size > 1
        }
    }

    private fun fetchConfig() {
        // On failure only the battery level gets a default; fakeSpots stays null, so the next
        // refresh tries again.
        remoteConfigUseCase.launchExecute(UseCase.None(), viewModelScope) {
            it.handle(
                    ::handleRemoteConfigSuccess,
                    { setDefaultBatteryLevel() }
            )
        }
    }
    private fun fetchVehiclesNow(viewport: Viewport?) {
        // One-off fetch through the repository; a null viewport does nothing, and the result goes
        // to the same success handler as the polling path.
        viewport?.also {
            repo.fetchVehicles(viewport) { result ->
                result
                        .handle(
                                ::handleVehicles,
                                {
                                    onVehiclesFailedDefault()
                                },
                        )
            }
        }
    }

    /**
     * Read-only views of the backing LiveData fields for observers.
     */
    val vehicles: LiveData<List<Car>>
        get() = _allCars

    val availableFilters: LiveData<Map<FilterCategory, Set<Filter>>>
        get() = _availableFilters

    val batteryMinLevel: LiveData<Int>
        get() = _batteryMinLevel

    val filteredCars: LiveData<List<Car>>
        get() = _carsFiltered

    val drivingRange: LiveData<Int>
        get() = _drivingRange

    /**
     * Returns a copy, so callers cannot change the working filters through it.
     */
    val currentFilters: Map<FilterElement, Boolean>
        get() = filters.toMap()

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    val allCarsVisible: LiveData<Boolean>
        get() = _allCarsVisible

    fun getRent(): Rent? {
        return rent
    }

    fun setDriverValidated(value: Boolean) {
        driverValidated = value
    }

    fun setRent(rent: Rent?) {
        this.rent = rent
    }

    fun setFilter(filter: FilterElement, value: Boolean) {
        // Only changes the map; nothing is re-filtered until updateFilteredVehicles,
        // restoreSavedFilters or resetFilters runs.
        filters[filter] = value
    }

    /**
     * Equality covers element and enabled; within one pass every option for an element has the
     * same enabled value, so each set holds each element at most once.
     */
    data class Filter(val element: FilterElement, var enabled: Boolean)

    /**
     * Groups under which updateFilteredVehicles publishes the filter options.
     */
    enum class FilterCategory {
        DISCOUNTED,
        FUEL,
        TRANSMISSION,
        PASSENGERS,
        RANGE,
        BABY_SEAT
    }

    /**
     * Keys of the filters map; resetFilters lists every one of these as false.
     */
    enum class FilterElement {
        DISCOUNTED,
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
        BABY_SEAT
    }

    companion object {
        val TAG: String = VehicleViewModel::class.java.simpleName
    }
}
