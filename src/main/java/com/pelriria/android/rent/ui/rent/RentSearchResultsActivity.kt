/*
 * Shows rent search results in a Compose screen with a map, filling the list from a streamed JSON
 * array that arrives one item at a time. onCreate sets the starting filter, either restored from
 * preferences or reset, and observes the filtered results so map items are added, removed and
 * re-clustered. loadData cancels any earlier search, checks the network and the pickup, drop-off
 * and date inputs, saves them to preferences, and enqueues a Retrofit call. A successful response
 * is parsed on an io thread into an Rx stream whose items reach the main thread, where each one
 * widens the map bounds, updates the price and distance limits and triggers filtering. The call
 * and the subscription are kept in fields so a new search or onDestroy can cancel them.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.app.R
import com.google.gson.stream.JsonReader
import com.pelriria.android.app.data.repository.utils.ConditionsUtils
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.api.RentAPI
import com.pelriria.android.core.Network
import com.pelriria.android.rent.ui.rent.composable.RentSearchResultComposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.Locale
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the filter, result-selection and car-sharing listener for its own UI, so the fragment
 * and composable callbacks land back in this activity.
 */
class RentSearchResultsActivity : AbsSearchResultsActivity2<Reservation>(),
    RentSearchFilterFragment.OnFiltersListener, RentResultSelectionListener,
    CarSharingListener {

    companion object {
        /**
         * A getter, so it reads the private value at call time; onCarSharingClicked passes it to
         * setResult.
         */
        val resultCode get() = carsharingResultCode

        /**
         * Taken from Uniques.nextId once, when the companion is initialized, so every instance in
         * the same process shares it.
         */
        private val carsharingResultCode = Uniques.nextId()
    }

    /**
     * Filled by getMetrics in onCreate.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Resolved through Koin's viewModel delegate; it supplies the nearby-city lookup used by
     * onCreate and by the first displayed result.
     */
    private val cityViewModel: CityViewModel by viewModel()

    /**
     * Each composable callback is routed to an activity method, so list, map and header actions
     * share the same navigation and pickers.
     */
    private val content = @Composable {
        Free2MoveTheme {
            RentSearchResultComposable(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                mapView = {
                    MapViewComposable()
                },
                onBackPressed = { finish() },
                onFilterClick = { showFilterFragment() },
                onItemClick = { onRentResultSelected(it) },
                onCarSharingClick = { onCarSharingClicked() },
                onPickUpClick = {
                    openSpotPicker(AbsSearchFragment.spotFromRequestCode)
                },
                onDropOffClick = {
                    openSpotPicker(AbsSearchFragment.spotToRequestCode)
                },
                onDateClick = { openDatePicker() },
                onMyLocationClick = {
                    showMyLocationFab()
                },
                onSlideOffset = { offset, _ ->
                    bottomInset = offset
                    animateCamera(buildBoundsCameraUpdate())
                }
            )
        }
    }

    /**
     * Hands the composable above to the base class as the screen content.
     */
    override val mapContent: @Composable () -> Unit
        get() = content

    /**
     * Current Rx subscription and HTTP call; loadData and onDestroy cancel both before starting
     * over or leaving.
     */
    private var searchDisposable: Disposable? = null
    private var searchCall: Call<ResponseBody>? = null

    /**
     * Clears the map click listener before showing the empty-state error, so map taps do nothing
     * on that screen.
     */
    private fun showNoResults() {
        hideProgress()
        map?.setOnMapClickListener(null)

        val title = getText(R.string.search_rent_results_noResults_title)
        val message = getText(R.string.search_rent_results_noResults_message)
        setError(R.drawable.error_no_results, title, message)
    }

    private fun showFilterFragment() {
        // Added on the back stack over android.R.id.content, so Back removes the filter fragment
        // instead of closing the activity.
        val ft = supportFragmentManager.beginTransaction()
        ft.addToBackStack(null)
        val fragment = RentSearchFilterFragment()
        ft.add(android.R.id.content, fragment, "")
        ft.commit()
    }

    override fun isRideSearch() = false

    override fun shouldShowLabels() = false

    /**
     * User clicked on the carsharing button.
     */
    override fun onCarSharingClicked() {
        OldAnalytics.trackEvent("rent_search_carsharing_redirected")

        // Sends the pickup coordinates back with the car-sharing result; the !! throws if no
        // pickup spot is set.
        val data = Intent()
        data.putExtra(
            MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LATITUDE,
            viewModel.fromSpot.value!!.latitude
        )
        data.putExtra(
            MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LONGITUDE,
            viewModel.fromSpot.value!!.longitude
        )

        setResult(resultCode, data)
        finish()
    }

    override fun onRentResultSelected(rent: Rent) {
        openDetail(rent)
    }

    override fun loadData() {
        // Cancel any request or stream still running from an earlier search, so its items are not
        // added to the list that is reset below.
        searchDisposable?.dispose()
        searchCall?.cancel()
        // When offline, the no-network error is shown and no request is made, so the earlier list
        // is left untouched.
        if (!Network.isOnline(application)) {
            hideProgress()
            map?.setOnMapClickListener(null)
            val title = getText(R.string.search_place_noNetwork_title)
            val message = getText(R.string.search_place_noNetwork_message)
            setError(R.drawable.error_no_network_200dp, title, message)
            return
        }
        showProgress(getText(R.string.search_rent_waintingResult_title_xml))

        // Counts streamed items; the first one hides the progress view and the completion handler
        // uses it to choose which empty message to show.
        var count = 0
        var location = viewModel.fromSpot
        var startDate = viewModel.startDate
        var endDate = viewModel.endDate
        var pickupPlace = viewModel.toSpot

        // A fresh ArrayList is needed because each streamed result is appended to it in place
        // through a cast, and the displayed results observer reads the same list.
        viewModel.reservations.value = ArrayList<Rent>()

        // Runs after the list reset, so a search with any input missing still clears old results
        // before the empty state appears.
        if (location.value == null ||
            startDate.value == null ||
            pickupPlace.value == null ||
            endDate.value == null
        ) {
            showNoResults()
            return
        }

        // Stores the search time and the two dates; each write opens its own AppPreferencesV2
        // instance.
        AppPreferencesV2.create(application)
            .lastRentSearchDate = System.currentTimeMillis()
        AppPreferencesV2.create(application)
            .startDate = startDate.value
        AppPreferencesV2.create(application)
            .endDate = endDate.value


        var rentAPI: RentAPI = Remote.rent()
        val token = Accounts.getAuthToken(this, null).let { Remote.auth(it) }

        // Stays null until a displayed result triggers the city lookup below.
        val defaultCity: City? = null
        var nearbyCity = defaultCity

        val query = ConditionsUtils.buildConditionsWithDates(
            location.value!!,
            startDate.value!!,
            pickupPlace.value!!,
            endDate.value!!
        )
        val lang = Locale.getDefault().language
        // The call is stored before enqueue, so a loadData that starts again right away can cancel
        // this one.
        rentAPI.streamRents(token, query, "", "", lang)
            .also { searchCall = it }
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A cancelled call's body is closed so its connection is released, and nothing
                    // is added to the new list.
                    if (call.isCanceled) {
                        response.body()?.close()
                        return
                    }
                    if (response.isSuccessful) {
                        // The stream reads one array element at a time from the shared reader, so
                        // results can appear before the download ends. A malformed element is
                        // logged and ends the stream early, keeping items already emitted; the
                        // reader is closed in finally on every path.
                        Observable.create<RemoteRent> {
                            val inputStream = response.body()!!.byteStream()
                            val reader = JsonReader(InputStreamReader(inputStream))
                            val gson = makeGson()
                            try {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    Log.debug("JsonReader", "new item")
                                    val rent: RemoteRent
                                    try {
                                        rent = gson.fromJson(reader, RemoteRent::class.java)
                                        it.onNext(rent)
                                    } catch (e: Exception) {
                                        Log.error(e)
                                        it.onComplete()
                                        return@create
                                    }
                                }
                                reader.endArray()
                                it.onComplete()
                            } finally {
                                reader.close()
                            }
                        }
                            .map { it.toDataModel() }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { rent ->
                                    Log.debug("Result", "new item")
                                    // Each result widens the map bounds before it is added to the
                                    // list that the results observer reads.
                                    includeInBounds(rent)
                                    (viewModel.reservations.value as ArrayList<Rent>).add(rent)

                                    // The price filter is reset to run from 0 to the current
                                    // maximum, so its upper end grows as pricier items arrive.
                                    viewModel.updateMaxPrice()
                                    viewModel.filterMutableLiveData.value?.priceRange = PriceRange(
                                        0,
                                        viewModel.maxPrice.value.toInt()
                                    )
                                    // The distance limit follows the largest distance unless a
                                    // distance is set and selected is true. Example: distance 5.0
                                    // with selected false is replaced by the maximum; with
                                    // selected true it stays 5.0.
                                    if (viewModel.filterMutableLiveData.value?.distance == null ||
                                        viewModel.filterMutableLiveData.value?.selected != true
                                    ) {
                                        viewModel.updateMaxDistance()
                                        viewModel.filterMutableLiveData.value?.distance =
                                            viewModel.maxDistance.value.toDouble()
                                    }

                                    // The initial filter (the one a reset returns to) and the edited
                                    // filter point to the same object after this assignment.
                                    viewModel.initialFilter = viewModel.filterMutableLiveData.value!!

                                    viewModel.scheduleFilter(false)

                                    // The city lookup runs for the first result that shows up in
                                    // the filtered results. If findNearbyCity returns null,
                                    // nearbyCity stays null and the next displayed item tries
                                    // again.
                                    if (viewModel.resultsLiveData.value!!.contains(rent)) {
                                        if (nearbyCity == null) {
                                            nearbyCity =
                                                cityViewModel.findNearbyCity(viewModel.fromSpot.value!!)
                                            viewModel.setCity(nearbyCity)
                                        }
                                    }

                                    count++
                                    if (count == 1) {
                                        hideProgress()
                                    }
                                },
                                {
                                    // Any stream error replaces the screen with the no-results
                                    // state, even if some items were already shown.
                                    Log.error(it)
                                    showNoResults()
                                },
                                {
                                    // Completion with items but an empty filtered list shows a
                                    // filter-specific message; completion with zero items shows
                                    // the plain no-results state.
                                    if (count > 0) {
                                        // results arrived but none matches the current filter
                                        if (viewModel.resultsLiveData.value.isNullOrEmpty()) {
                                            map?.setOnMapClickListener(null)

                                            val title = getText(R.string.search_rent_results_noResults_title)
                                            val message = getText(R.string.search_rent_null_filter)
                                            setError(R.drawable.error_no_results, title, message)
                                        }
                                    } else {
                                        showNoResults()
                                    }
                                }
                            )
                            .also { searchDisposable = it }
                    } else {
                        showNoResults()
                    }
                }

                // A cancelled call means a newer search or onDestroy stopped it, so no error is
                // shown.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (call.isCanceled) return
                    Log.error(t)
                    showNoResults()
                }
            })
    }

    override fun onDestroy() {
        // Stops parsing and delivery of a search still in progress, so no callback reaches the
        // finished activity.
        searchDisposable?.dispose()
        searchCall?.cancel()
        super.onDestroy()
    }

    override fun onFiltersChanged(filter: SearchFilter) {
        // The filter is saved as a copy with selected false, while the live filter keeps its own
        // flag.
        AppPreferencesV2.create(this).searchFilter =
            filter.copy(selected = false).toString()
        viewModel.scheduleFilter(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Starting filter that a reset returns to: recommended sorting, 20.0, false, empty lists,
        // and a price ceiling of Int.MAX_VALUE / 100, which is 21474836.
        viewModel.initialFilter = SearchFilter(
            SearchSorting.BY_RECOMMENDED,
            20.0,
            false,
            ArrayList(),
            ArrayList(),
            PriceRange(0, Int.MAX_VALUE / 100),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            ArrayList()
        )

        // From the widget, the saved filter string is parsed and applied; if nothing is saved or
        // parsing yields null, the filter is left unchanged.
        if (intent.getBooleanExtra("fromLastSearchWiget", false)) {
            // we come from widget
            AppPreferencesV2.create(this).searchFilter
                ?.let { SearchFilterKt.parseSearchFilter(it) }
                ?.also {
                    viewModel.applyFilter(it)
                }
        } else {
            // Unlike onFiltersChanged, this sets selected to false on the live filter object
            // itself before saving its string.
            viewModel.resetFilters()
            AppPreferencesV2.create(this).searchFilter = viewModel.filterMutableLiveData.run {
                this.value?.selected = false
                this.value.toString()
            }
        }

        // In both branches the price range is widened again, overriding any restored range until
        // loadData narrows it to 0 through maxPrice.
        viewModel.filterMutableLiveData.value?.priceRange = PriceRange(0, Int.MAX_VALUE / 100)

        // Every loaded result is added or removed according to whether it is displayed, and the
        // items are then re-clustered so the map reflects the new set.
        viewModel.resultsLiveData.observe(this) {
            (viewModel.reservations.value as ArrayList<Rent>).forEach { rent ->
                if (it!!.contains(rent)) {
                    addItem(rent)
                } else {
                    removeItem(rent)
                }
            }
            // Re-clusters once per change, after every loaded result has been added or removed.
            updateClusters()
        }

        // get data about all supported cities
        cityViewModel.fetchActiveCities()
        // The !! throws if no pickup spot is set when the activity is created; the returned city
        // is not used here.
        cityViewModel.findNearbyCity(viewModel.fromSpot.value!!)
    }
}
