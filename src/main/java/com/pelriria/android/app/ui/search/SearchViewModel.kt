/*
 * Holds the state of a rental search screen (spots, dates, passengers and filter choices) and
 * exposes it as StateFlows and LiveData. The spot, date and passenger setters each recompute the
 * valid flag. fetchReservations returns the repository's LiveData; nothing in this class assigns
 * reservations, yet that full list is the input for filtering and for the distance and price
 * maxima. Each filter change is written both to its own flow and to one SearchFilter LiveData,
 * then scheduleFilter runs filterResults. filterResults narrows and orders reservations and
 * publishes the result to resultsLiveData and resultsFlow.
 */
package com.pelriria.android.app.ui.search

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.common.ktx.addOrRemove
import com.garrelor.domain.model.ServiceType
import com.pelriria.android.app.R
import com.pelriria.android.app.data.repository.TravelAndParkingCartsRepository
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Recommended
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.SpotHistory
import com.pelriria.android.core.data.model.common.Priceable
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.repository.DataRepository
import com.pelriria.android.rent.ui.rent.FuelType
import com.pelriria.android.rent.ui.rent.NumberOfSeats
import com.pelriria.android.rent.ui.rent.PriceRange
import com.pelriria.android.rent.ui.rent.SearchFilter
import com.pelriria.android.rent.ui.rent.SearchSorting
import com.pelriria.android.rent.ui.rent.TransmissionType
import com.pelriria.android.rent.ui.rent.VehicleOpening
import com.pelriria.android.rent.ui.rent.VehicleType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

class SearchViewModel(pApplication: Application) : AndroidViewModel(pApplication) {

    companion object {
        /**
         * Radius restored by resetFilters.
         */
        const val DEFAULT_RADIUS = 20
        /**
         * Wait before filtering on debounced changes, so a burst of slider moves filters only
         * once, after the last move.
         */
        const val DEBOUNCE_DELAY_MS = 300L
    }

    /*
     * --------------------------------------------------------------------
     * UI state exposed as StateFlow<T>
     * --------------------------------------------------------------------
     */
    val loading: StateFlow<Boolean>
        get() = mutableLoading.asStateFlow()
    /**
     * Only written through setLoading; this class never toggles it on its own.
     */
    private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val fromSpot: StateFlow<Spot?>
        get() = mutableFromSpot.asStateFlow()
    /**
     * Starts from the most recent spot-history entry. initialize replaces it only when a spot is
     * stored under the given key.
     */
    private val mutableFromSpot: MutableStateFlow<Spot?> = MutableStateFlow(loadLastSpot())

    val toSpot: StateFlow<Spot?>
        get() = mutableToSpot.asStateFlow()
    /**
     * Stays equal to fromSpot unless spotPicking is on: setFromSpot mirrors into it, and
     * cancelSpotPicking copies fromSpot back.
     */
    private val mutableToSpot: MutableStateFlow<Spot?> = MutableStateFlow(null)

    val startDate: StateFlow<Long?>
        get() = mutableStartDate.asStateFlow()
    /**
     * Epoch millis. The defaults from initialize are computed in UTC.
     */
    private val mutableStartDate: MutableStateFlow<Long?> = MutableStateFlow(null)

    val endDate: StateFlow<Long?>
        get() = mutableEndDate.asStateFlow()
    /**
     * Optional only for rides: updateValidity requires it for every other service type.
     */
    private val mutableEndDate: MutableStateFlow<Long?> = MutableStateFlow(null)

    val valid: StateFlow<Boolean>
        get() = mutableValid.asStateFlow()
    /**
     * Recomputed by updateValidity after each spot, date, passenger or picking change; read-only
     * to observers.
     */
    private val mutableValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val passengers: StateFlow<Int>
        get() = mutablePassengers.asStateFlow()
    private val mutablePassengers: MutableStateFlow<Int> = MutableStateFlow(0)

    val pickerVisible: StateFlow<Boolean>
        get() = mutablePickerVisible.asStateFlow()
    private val mutablePickerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val pickerIndex: StateFlow<Int?>
        get() = mutablePickerIndex.asStateFlow()
    /**
     * Null whenever the picker is hidden; set together with pickerVisible.
     */
    private val mutablePickerIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    val spotPicking: StateFlow<Boolean>
        get() = mutableSpotPicking.asStateFlow()
    /**
     * When true, the destination is chosen separately, so toSpot must be non-null for the search
     * to be valid.
     */
    private val mutableSpotPicking: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Full, unfiltered result list; the only input of filterResults, updateMaxDistance,
     * updateMaxPrice, getDistanceUnit and formatPrice.
     */
    val reservations: MutableLiveData<ArrayList<out Reservation>> = MutableLiveData()
    val resultsFlow: StateFlow<List<Reservation>>
        get() = mutableResults.asStateFlow()
    private val resultsLazy: Lazy<MutableLiveData<List<Reservation>>> = lazy { MutableLiveData() }
    /**
     * Mirrors resultsLiveData; filterResults writes both with the same list.
     */
    private val mutableResults: MutableStateFlow<List<Reservation>> = MutableStateFlow(emptyList())


    /**
     * Its rent offer supplies the duration limit checked by isDurationValid.
     */
    private val mutableCity = MutableStateFlow<City?>(null)

    // Filter live data
    val filterLiveData: LiveData<SearchFilter>
        get() = filterLiveDataLazy.value
    val filterMutableLiveData: MutableLiveData<SearchFilter>
        get() = filterLiveDataLazy.value
    /**
     * Starts empty. Until a filter is set here, the toggle and select methods' copy calls leave it
     * null.
     */
    private val filterLiveDataLazy: Lazy<MutableLiveData<SearchFilter>> = lazy { MutableLiveData() }
    /**
     * Target of resetToInitial; it must be assigned before that call.
     */
    lateinit var initialFilter: SearchFilter

    val resultsLiveData: LiveData<List<Reservation>>
        get() = resultsLiveData()

    /**
     * Backing MutableLiveData, created on first use and shared with resultsLiveData.
     */
    fun resultsLiveData(): MutableLiveData<List<Reservation>> = resultsLazy.value

    // Individual filter flows
    val radius: StateFlow<Double>
        get() = mutableRadius.asStateFlow()
    /**
     * Radius in the same unit as rent distances; matchesDistance compares against the filter's
     * copy of this value.
     */
    private val mutableRadius: MutableStateFlow<Double> = MutableStateFlow(0.0)

    val maxDistance: StateFlow<Int>
        get() = mutableMaxDistance.asStateFlow()
    /**
     * Ceiling for the distance slider, set by updateMaxDistance.
     */
    private val mutableMaxDistance: MutableStateFlow<Int> = MutableStateFlow(0)

    val priceRangeFlow: StateFlow<PriceRange>
        get() = mutablePriceRange.asStateFlow()
    /**
     * Whole currency units; matchesPrice scales these bounds by 100 before comparing them with
     * rent amounts.
     */
    private val mutablePriceRange: MutableStateFlow<PriceRange> = MutableStateFlow(PriceRange(0, 0))

    val maxPrice: StateFlow<Int>
        get() = mutableMaxPrice.asStateFlow()
    /**
     * Ceiling for the price slider, set by updateMaxPrice.
     */
    private val mutableMaxPrice: MutableStateFlow<Int> = MutableStateFlow(0)

    val sorting: StateFlow<SearchSorting>
        get() = mutableSorting.asStateFlow()
    private val mutableSorting: MutableStateFlow<SearchSorting> = MutableStateFlow(SearchSorting.BY_DISTANCE)

    val vehicleOpenings: StateFlow<List<VehicleOpening>>
        get() = mutableVehicleOpenings.asStateFlow()
    private val mutableVehicleOpenings: MutableStateFlow<List<VehicleOpening>> = MutableStateFlow(emptyList())

    val vehicleTypes: StateFlow<List<VehicleType>>
        get() = mutableVehicleTypes.asStateFlow()
    private val mutableVehicleTypes: MutableStateFlow<List<VehicleType>> = MutableStateFlow(emptyList())

    val fuelTypes: StateFlow<List<FuelType>>
        get() = mutableFuelTypes.asStateFlow()
    private val mutableFuelTypes: MutableStateFlow<List<FuelType>> = MutableStateFlow(emptyList())

    val transmissionTypes: StateFlow<List<TransmissionType>>
        get() = mutableTransmissionTypes.asStateFlow()
    private val mutableTransmissionTypes: MutableStateFlow<List<TransmissionType>> = MutableStateFlow(emptyList())

    val seatNumbers: StateFlow<List<NumberOfSeats>>
        get() = mutableSeatNumbers.asStateFlow()
    private val mutableSeatNumbers: MutableStateFlow<List<NumberOfSeats>> = MutableStateFlow(emptyList())

    val city: StateFlow<City?>
        get() = mutableCity.asStateFlow()

    /** True once the user's location is on the results map: the map then offers its GPS button. */
    val myLocationFabVisible: StateFlow<Boolean>
        get() = mutableMyLocationFabVisible.asStateFlow()
    /**
     * Only ever switched on, by showMyLocationFab.
     */
    private val mutableMyLocationFabVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /*
     * --------------------------------------------------------------------
     * Internal state
     * --------------------------------------------------------------------
     */
    lateinit var country: String
    /**
     * Kept so cancelFetch can stop the latest fetch.
     */
    private var repository: DataRepository<*>? = null
    /**
     * Drives isRide in updateValidity; RIDE makes the end date optional.
     */
    private var serviceType: ServiceType = ServiceType.RENT

    // Recommendations
    private var recommendations: List<Recommended>? = null
    /**
     * Ranked recommendation rules read from the local database. They are reloaded only while null
     * or empty, so a non-empty set is reused across filter runs.
     */
    private val hasSearched = MutableStateFlow(false)

    val searched: StateFlow<Boolean>
        get() = hasSearched.asStateFlow()

    /**
     * The pending filter run; a new schedule cancels it first.
     */
    private var filterJob: Job? = null

    /*
     * --------------------------------------------------------------------
     * Public Functions
     * --------------------------------------------------------------------
     */

    fun setCity(city: City?) {
        mutableCity.value = city
    }

    fun setServiceType(serviceType: ServiceType) {
        this.serviceType = serviceType
    }

    /**
     * Takes the type as a parameter rather than reading the field; updateValidity passes the
     * field.
     */
    fun isRide(serviceType: ServiceType): Boolean = serviceType == ServiceType.RIDE

    // ---------- Spot / Date selection ----------

    fun setSpotPicking(isRoundTrip: Boolean) {
        // The argument is stored as spotPicking, so a round trip here means the destination is
        // picked separately.
        mutableSpotPicking.value = isRoundTrip
        updateValidity()
    }

    fun cancelSpotPicking() {
        mutableSpotPicking.value = false
        // Leaving separate picking falls back to a destination equal to the origin.
        mutableToSpot.value = mutableFromSpot.value
        updateValidity()
    }

    fun setStartDate(date: Long) {
        mutableStartDate.value = date
        updateValidity()
    }

    fun setEndDate(date: Long?) {
        mutableEndDate.value = date
        updateValidity()
    }

    fun setFromSpot(spot: Spot?) {
        mutableFromSpot.value = spot
        // Without separate picking, origin and destination stay the same spot.
        if (!spotPicking.value) setToSpot(mutableFromSpot.value)
        updateValidity()
    }

    fun setToSpot(spot: Spot?) {
        mutableToSpot.value = spot
        updateValidity()
    }

    fun setPassengers(passengers: Int) {
        mutablePassengers.value = passengers
        updateValidity()
    }

    // ---------- Distance / price ----------

    fun setRadius(value: Double) {
        // Unlike selectRadius, this updates only the flow and does not refilter.
        mutableRadius.value = value
    }

    fun setPriceRange(priceRange: PriceRange) {
        // Unlike selectPriceRange, neither the filter LiveData nor the results change.
        mutablePriceRange.value = priceRange
    }

    fun setResults(value: List<Reservation>) {
        mutableResults.value = value
    }

    fun updateMaxDistance() {
        // Uses the largest integer distance among all reservations, falling back to 20 when there
        // is no list or no distance.
        val list = reservations.value
        val distance = if (list == null) {
            20
        } else {
            list.maxByOrNull { it.from?.distance?.integerValue ?: 0 }
                ?.from?.distance?.integerValue ?: 20
        }
        mutableMaxDistance.value = distance
    }

    fun updateMaxPrice() {
        // Finds the rent with the highest daily amount; non-Rent entries count as 0.
        val rent = reservations.value?.maxByOrNull { (it as? Rent)?.getDailyPrice()?.amount ?: 0 } as? Rent
        val upper = rent?.getDailyPrice()?.amount?.toDouble() ?: 1000.0
        // The amount is in hundredths, so it is divided by 100, rounded up to a multiple of 10.
        // Example: 4550 becomes 45.5, then ceil(4.55) = 5, then 50. With no rent, 1000.0 yields
        // 10.
        val newMaxPrice = 10.0 * ceil(upper / 100 / 10.0)
        mutableMaxPrice.value = newMaxPrice.toInt()
    }

    // ---------- Managing Pickers ----------

    fun showPicker(index: Int) {
        mutablePickerVisible.value = true
        mutablePickerIndex.value = index
    }

    fun hidePicker() {
        mutablePickerVisible.value = false
        mutablePickerIndex.value = null
    }

    fun toggleVehicleOpening(vehicleOpening: VehicleOpening, included: Boolean) {
        // Works on a copy so the flow receives a new list instance, which StateFlow needs to
        // detect a change.
        val list = mutableVehicleOpenings.value.toMutableList()
        // Adds the value when included is true and removes it otherwise, per the extension's name
        // and flag.
        list.addOrRemove(vehicleOpening, included)
        mutableVehicleOpenings.value = list
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(openings = list)
        // Toggles filter at once; only slider-like selections debounce.
        scheduleFilter(false)
    }

    fun toggleVehicleType(vehicleType: VehicleType, included: Boolean) {
        val list = vehicleTypes.value.toMutableList()
        list.addOrRemove(vehicleType, included)
        mutableVehicleTypes.value = list
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(vehicleTypes = list)
        scheduleFilter(false)
    }

    fun toggleFuelType(fuelType: FuelType, included: Boolean) {
        val list = fuelTypes.value.toMutableList()
        list.addOrRemove(fuelType, included)
        mutableFuelTypes.value = list
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(fuelTypes = list)
        scheduleFilter(false)
    }

    fun toggleTransmissionType(transmissionType: TransmissionType, included: Boolean) {
        val list = transmissionTypes.value.toMutableList()
        list.addOrRemove(transmissionType, included)
        mutableTransmissionTypes.value = list
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(transmissionTypes = list)
        scheduleFilter(false)
    }

    fun toggleSeatNumber(seatsNumber: NumberOfSeats, included: Boolean) {
        val list = mutableSeatNumbers.value.toMutableList()
        list.addOrRemove(seatsNumber, included)
        mutableSeatNumbers.value = list
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(numbersOfSeats = list)
        scheduleFilter(false)
    }

    fun selectPriceRange(priceRange: PriceRange, debounce: Boolean = true) {
        mutablePriceRange.value = priceRange
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(priceRange = priceRange)
        scheduleFilter(debounce)
    }

    fun selectRadius(radius: Double, debounce: Boolean = true) {
        mutableRadius.value = radius
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(distance = radius)
        scheduleFilter(debounce)
    }

    fun setSorting(value: SearchSorting?) {
        // Null keeps the current sorting but still re-pushes it and refilters.
        if (value != null) mutableSorting.value = value
        filterLiveDataLazy.value.value = filterLiveDataLazy.value.value?.copy(sorting = mutableSorting.value)
        scheduleFilter(false)
    }

    fun fetchReservations(): LiveData<Resource<ArrayList<Reservation>>>? {
        // Requires fromSpot, startDate, toSpot and endDate to be non-null; updateValidity only
        // guarantees some of these.
        val dataRepository = TravelAndParkingCartsRepository(
            getApplication<Application>(),
            Accounts.getAuthToken(getApplication<Application>(), null),
            null,
            fromSpot.value!!,
            startDate.value!!,
            toSpot.value!!,
            endDate.value!!
        )
        repository = dataRepository
        // FORCE is the fetch policy requested for the returned LiveData.
        return dataRepository.getLiveData(FetchPolicy.FORCE)
    }

    fun cancelFetch() {
        repository?.cancel(false)
    }

    /**
     * Assumes all reservations share the first one's unit.
     */
    fun getDistanceUnit(): String = reservations.value?.getOrNull(0)?.from?.distance?.unit ?: "km"

    fun formatAppointmentTime(appointment: Appointment, startTime: Long?): String? {
        // Difference between the appointment's local time and startTime; null when no start time
        // is given.
        val diff = startTime?.let { Appointment.getLocalTime(appointment) - it }
        // Returns no label when there is no start time or the times coincide.
        if (diff == null || diff == 0L) return null

        val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        // Formats in the appointment's own zone, so the label shows local time at that place.
        dateFormat.timeZone = TimeZone.getTimeZone(appointment.timezone)
        return appointment.date!!.let { dateFormat.format(it) }
    }

    fun formatPrice(value: Int): String {
        val price = Price().apply {
            // The slider value is in whole units, and Price amounts are in hundredths. Example: 35
            // becomes 3500.
            amount = (value * 100)
            currency = "EUR"
        }
        // Takes the currency from the first reservation when it has a price; otherwise EUR stays.
        reservations.value
            ?.let { it.getOrNull(0) as? Priceable }
            ?.price
            ?.let { reservationPrice -> price.currency = reservationPrice.currency }
        val formatter = NumberFormat.getCurrencyInstance().apply {
            // Whole units only, matching the integer slider values.
            maximumFractionDigits = 0
        }
        return Price.print(price, formatter)
    }

    fun isDurationValid(): Boolean {
        // A missing city, rent offer or limit counts as invalid. The start and end dates must be
        // non-null past this point.
        val durationLimit = mutableCity.value?.rentOffer?.durationLimit ?: return false
        return durationLimit.isInRange(
            startDate.value!!,
            endDate.value!!,
            mutableCity.value?.rentOffer?.durationLimit,
        )
    }

    fun getDateRangeLabel(context: Context): String {
        val sdf = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        // Formats in UTC to match how initialize builds its default dates.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // An end date of 0 or less means a single time is shown; a start of 0 or less as well
        // means booking now. Both dates must be non-null.
        return if (endDate.value!! > 0L) {
            val start = sdf.format(Date(startDate.value!!))
            val end = sdf.format(Date(endDate.value!!))
            "$start > $end"
        } else if (startDate.value!! > 0L) {
            sdf.format(Date(startDate.value!!))
        } else getStringResource(R.string.transfer_booking_now, context)

    }

    fun resetFilters() {
        // Price range uses the maxPrice current before updateMaxPrice runs below.
        applyFilter(
            SearchFilter(
                sorting = SearchSorting.BY_RECOMMENDED,
                distance = DEFAULT_RADIUS.toDouble(),
                selected = false,
                openings = arrayListOf(),
                vehicleTypes = arrayListOf(),
                priceRange = PriceRange(0, maxPrice.value),
                fuelTypes = arrayListOf(),
                transmissionTypes = arrayListOf(),
                options = arrayListOf(),
                numbersOfSeats = arrayListOf()
            )
        )
        updateMaxDistance()
        updateMaxPrice()
        // applyFilter does not filter by itself, so a run is scheduled right away.
        scheduleFilter(false)
    }

    fun resetToInitial() {
        applyFilter(initialFilter)
        scheduleFilter(false)
    }

    fun applyFilter(filters: SearchFilter) {
        // Pushes the whole filter and mirrors every field into its flow, so both views agree. It
        // does not trigger filtering.
        filterLiveDataLazy.value.value = filters
        mutableSorting.value = filters.sorting
        mutableRadius.value = filters.distance
        mutableVehicleOpenings.value = filters.openings
        mutableVehicleTypes.value = filters.vehicleTypes
        mutablePriceRange.value = filters.priceRange
        mutableFuelTypes.value = filters.fuelTypes
        mutableTransmissionTypes.value = filters.transmissionTypes
        mutableSeatNumbers.value = filters.numbersOfSeats
    }

    fun initialize(pApplication: Context, appointmentFromType: String, appointmentToType: String) {

        // Current time shifted by the default zone's offset. Stored dates are compared against
        // this shifted value.
        val now = Date(System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis()))

        // Stored dates are reused only if the start lies ahead of now and the end comes after the
        // start.
        if (
            AppPreferencesV2.create(pApplication).startDate != null &&
            AppPreferencesV2.create(pApplication).startDate!! > now.time &&
            AppPreferencesV2.create(pApplication).endDate != null &&
            AppPreferencesV2.create(pApplication).endDate!! > AppPreferencesV2.create(pApplication).startDate!!
        ) {
            mutableStartDate.value = AppPreferencesV2.create(pApplication).startDate
            mutableEndDate.value = AppPreferencesV2.create(pApplication).endDate
        } else {
            // Default window: two days ahead at 10:00 UTC, lasting two days. Example: created on
            // the 5th, the window runs from the 7th at 10:00 to the 9th at 10:00 UTC.
            val startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                add(Calendar.DATE, 2)
                set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            mutableStartDate.value = startCal.timeInMillis
            startCal.add(Calendar.DATE, 2)
            mutableEndDate.value = startCal.timeInMillis
        }

        // A spot is replaced only when one is stored under the key; otherwise fromSpot keeps its
        // last-history value.
        loadSpot(appointmentFromType, pApplication)?.let { mutableFromSpot.value = it }
        loadSpot(appointmentToType, pApplication)?.let { mutableToSpot.value = it }

        mutablePickerVisible.value = false
        updateValidity()
    }

    fun startNewSearch(passengers: Int) {
        // Turns separate picking on, so the search stays invalid until a destination is set.
        mutableSpotPicking.value = true
        // Both dates start at the current time; getDateRangeLabel then shows a range.
        mutableEndDate.value = System.currentTimeMillis()
        mutableStartDate.value = System.currentTimeMillis()
        mutablePassengers.value = passengers
        updateValidity()
    }

    fun scheduleFilter(debounce: Boolean) {
        // Cancelling first means only the latest request reaches filterResults. A debounced run
        // cancelled during its delay never filters.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            if (debounce) {
                delay(DEBOUNCE_DELAY_MS)
            }
            filterResults()
        }
    }

    fun showMyLocationFab() {
        mutableMyLocationFabVisible.value = true
    }

    fun markSearched() { hasSearched.value = true }
    fun setLoading(v: Boolean) { mutableLoading.value = v }

    /*
     * --------------------------------------------------------------------
     * Internal Functions
     * --------------------------------------------------------------------
     */

    private fun loadSpot(key: String, context: Context): Spot? {
        // Reads a spot saved in preferences under the given key.
        return AppPreferencesV2.create(context).getSpot(key)
    }

    private fun isRent(type: ServiceType): Boolean = type == ServiceType.RENT

    private fun loadLastSpot(): Spot? {
        // Takes the history entry with the latest insert marker and turns it into a Spot; null
        // when the history is empty.
        return Orm.get().selectFromSpotHistory()
            .orderByMLastInsertDesc().getOrNull(0L)?.toDataModel()?.let { SpotHistory.makeSpot(it) }
    }

    private fun updateValidity(): Boolean {
        // Valid when the origin and start date are set, the end date is set unless it is a ride,
        // and, with separate picking, the destination is set. Example: a non-ride with origin,
        // start and no end date is invalid.
        mutableValid.value = mutableFromSpot.value != null &&
                mutableStartDate.value != null &&
                ((mutableEndDate.value != null && !isRide(serviceType)) ||
                        isRide(serviceType)) &&
                (!mutableSpotPicking.value || (mutableSpotPicking.value && mutableToSpot.value != null))
        return mutableValid.value
    }

    // Filtering logic (private) ---------------------

    private fun filterResults() {
        // Does nothing until reservations has been filled.
        val original = reservations.value ?: return
        val filtered = ArrayList<Rent>()

        val filters = filterLiveDataLazy.value.value ?: filterLiveDataLazy.value.value!!

        for (reservation in original) {
            // Every reservation must be a Rent for this cast to succeed.
            val rent = reservation as Rent
            val filter = filterLiveDataLazy.value.value!!

            var matched = true
            // Checks are chained with &&, so once one fails the later ones are skipped.
            matched = matched && matchesDistance(rent, filter)
            matched = matched && matchesVehicleOpening(rent, filter)
            matched = matched && matchesVehicleType(rent, filter)
            matched = matched && matchesPrice(rent, filter)
            matched = matched && matchesFuel(rent, filter)
            matched = matched && matchesTransmission(rent, filter)

            matched = matched && matchesSeats(rent, filter)
            if (matched) filtered.add(rent)
        }

        val finalList: MutableList<Rent> = when (filters.sorting) {
            SearchSorting.BY_RECOMMENDED -> {
                if (recommendations.isNullOrEmpty()) {
                    // Country comes from the first reservation's pickup address; each link in that
                    // chain must be non-null.
                    reservations.value.takeIf { !it.isNullOrEmpty() }?.let { firstRent ->
                        country = (firstRent[0] as Rent).from!!.address!!.country!!
                        // Enabled rules matching the origin's type (or "default"), whether the
                        // trip is one-way, and the country, in rule order.
                        recommendations = Orm.get()
                            .selectFromRecommended()
                            .mTypeEq((fromSpot.value!!.type ?: "default"))
                            .mOneWayEq(!fromSpot.value!!.sameThan(toSpot.value))
                            .mEnabledEq(true)
                            .mCountryEq(country)
                            .orderByMOrderAsc()
                            .toList().map { it.toDataModel() }
                        // Falls back to rules stored for the country "all" when none match the
                        // country.
                        if (recommendations?.isEmpty() == true) {
                            recommendations = Orm.get()
                                .selectFromRecommended()
                                .mTypeEq((fromSpot.value!!.type ?: "default"))
                                .mOneWayEq(!fromSpot.value!!.sameThan(toSpot.value))
                                .mEnabledEq(true)
                                .mCountryEq("all")
                                .orderByMOrderAsc()
                                .toList().map { it.toDataModel() }
                        }
                    }
                }
                val list = mutableListOf<Rent>()

                if (!recommendations.isNullOrEmpty()) {
                    // Lower bound of the next distance band; -1 lets the first band include a
                    // distance of 0.
                    var lastMaxDistance = -1.0

                    recommendations!!.forEach { recommendation ->
                        var sortedList: List<Rent> = filtered

                        // Only rules on "from.distance" narrow by distance; other rules take all
                        // filtered rents.
                        if (recommendation.filter.name == "from.distance") {
                            recommendation.filter.value!!.lte?.let { lte ->
                                sortedList = filterByDistance(filtered, lte, lastMaxDistance)
                            }
                        }

                        when (recommendation.sort) {
                            "price" -> {
                                sortedList = sortedList.sortedBy { it.detail?.grandTotal?.amount }
                            }

                            else -> {
                                // No sorting
                            }
                        }
                        // Every rule must carry a non-null lte value; it becomes the lower bound
                        // of the next band.
                        lastMaxDistance = recommendation.filter.value!!.lte!!.value!!
                        list += sortedList
                    }

                    // Rents not picked by any recommendation are appended by price
                    if (recommendations!![0].sort == "price") {
                        list += filtered
                            .filterNot { it.remoteId in list.map { item -> item.remoteId } }
                            .sortedBy { it.detail?.grandTotal?.amount }
                    }
                } else {
                    // Without rules, recommended order falls back to total price.
                    list += filtered.sortedBy { it.detail?.grandTotal?.amount }
                }
                list
            }

            SearchSorting.BY_PRICE -> {
                var list = filtered.sortedBy { it.detail?.grandTotal?.amount }.toMutableList()
                list
            }

            SearchSorting.BY_DISTANCE -> {
                // Rents with a null distance sort first, as sortedBy orders nulls first.
                var list = filtered.sortedBy { it.from?.distance?.value }.toMutableList()

                list
            }
        }

        resultsLiveData().value = finalList
        // Both outputs get the same list; the fallback is only for a null LiveData value.
        mutableResults.value = resultsLiveData().value ?: emptyList()
    }

    // ------------------------------
    // Filter helpers
    // ------------------------------

    private fun matchesDistance(rent: Rent, filter: SearchFilter): Boolean {
        // Rents without a distance always pass.
        val distance = rent.from?.distance?.value ?: return true
        return distance <= filter.distance
    }

    private fun matchesPrice(rent: Rent, filter: SearchFilter): Boolean {
        // Rents without a daily amount are excluded. Bounds are scaled to hundredths; for example,
        // a range of 20..50 admits amounts 2000..5000.
        val amount = rent.getDailyPrice().amount ?: return false
        val min = filter.priceRange.min * 100
        val max = filter.priceRange.max * 100
        return amount >= min && amount <= max
    }

    private fun matchesRentOptions(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.options.isNullOrEmpty()) return true
        // Passes when the rent carries any one of the selected option codes.
        return filter.options.any { opt ->
            rent.options.any { it.code == opt.option }
        }
    }

    private fun matchesVehicleOpening(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.openings.isNullOrEmpty()) return true
        // A rent passes when any selected opening's isConnected equals the rent's car-box state.
        return filter.openings.any { opening ->
            opening.isConnected == Rent.isCarBoxEnabled(rent)
        }
    }

    private fun matchesVehicleType(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.vehicleTypes.isNullOrEmpty()) return true
        // Within each category, selected values are alternatives: a match on any one passes.
        return filter.vehicleTypes.any { it.vehicle == rent.car?.range }
    }

    private fun matchesFuel(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.fuelTypes.isNullOrEmpty()) return true
        return filter.fuelTypes.any { it.fuel == rent.car?.fuel }
    }

    private fun matchesTransmission(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.transmissionTypes.isNullOrEmpty()) return true
        return filter.transmissionTypes.any { it.transmission == rent.car?.transmission }
    }

    private fun matchesSeats(rent: Rent, filter: SearchFilter): Boolean {
        if (filter.numbersOfSeats.isNullOrEmpty()) return true
        return filter.numbersOfSeats.any {
            it.seats == rent.car?.seats
        }
    }

    // Sorting helpers -------------------------------

    private fun filterByDistance(
        src: List<Rent>,
        lte: Distance,
        lastMaxDistance: Double,
    ): List<Rent> {
        // Keeps rents whose distance lies in (lastMaxDistance, lte]; rents without a distance are
        // always kept. Example: with lte 15 after a band ending at 5, distances 6 and 15 are kept,
        // and 5 and 20 are dropped.
        val list = mutableListOf<Rent>()
        src.forEach { rent ->
            var add = true
            if (rent.from?.distance?.value != null) {
                add = if (rent.from?.distance?.value!! <= lte.value!!) {
                    rent.from?.distance?.value!! > lastMaxDistance
                } else {
                    false
                }
            }
            if (add) {
                list.add(rent)
            }
        }
        return list
    }
}
