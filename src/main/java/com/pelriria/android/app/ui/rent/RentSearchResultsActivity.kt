/*
 * Shows rent search results as they stream in from the rent API, adding each rent to the list and
 * map as soon as it is parsed. loadResults checks the network and the four search fields, then
 * enqueues a Retrofit call. On a successful response, an RxJava Observable reads the JSON array
 * item by item on the io scheduler and delivers each mapped Rent on the main thread. Each rent is
 * appended to allResults, the price range and filter are refreshed, and the rent is inserted into
 * the adapter at its sorted position if it passes the filter. The observer set up in onCreate
 * keeps the count text, filter icon and marker visibility in step with filteredResults.
 */
package com.pelriria.android.app.ui.rent

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.stream.JsonReader
import com.pelriria.android.app.R
import com.pelriria.android.app.config.AppPreferencesV2
import com.pelriria.android.app.data.repository.AbsCartsRepository
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.app.ui.search.SearchAdapter
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Logs
import com.pelriria.android.core.Network
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.api.remote.retrofit.api.RentAPI
import com.pelriria.android.core.data.model.Rent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RentSearchResultsActivity : AbsSearchResultsActivity<Rent>(), RentSearchFilterFragment.OnFiltersListener, RentResultSelectionListener {

    /**
     * Filled from the default display in onCreate and passed to the adapter built by
     * createSearchAdapter.
     */
    private val displayMetrics = DisplayMetrics()
    /**
     * The stream subscription and HTTP call of the current search, kept so the next loadResults
     * and onDestroy can stop them.
     */
    private var rentsDisposable: Disposable? = null
    private var rentsCall: Call<ResponseBody>? = null
    override fun loadResults() {
        // A request or stream left from an earlier search must not add its rents to this one.
        rentsDisposable?.dispose()
        rentsCall?.cancel()
        // Without a network the previous allResults are left in place, because they are cleared
        // only after this check.
        if (!Network.isAvailable(application)) {
            hideLoading()
            mRecyclerView.setEmptyView(mEmptyView)
            mMap?.setOnMapClickListener(null)
            showEmptyState(R.drawable.error_no_network_200dp, getText(R.string.search_place_noNetwork_title), getText(R.string.search_place_noNetwork_message))
            return
        }
        mRecyclerView.setEmptyView(null)
        showLoading(getText(R.string.search_rent_waintingResult_title_xml))
        // Counts rents received in this search: the first one hides the loading state, and a count
        // of zero at completion shows the no-results state.
        val resultCount = Ref.IntRef()
        // Cleared before the field check, so a search with a missing spot or date ends with an
        // empty list.
        mViewModel.allResults.value = ArrayList<Rent>()
        val fromSpot = mViewModel.fromSpot
        val fromDate = mViewModel.fromDate
        val toSpot = mViewModel.toSpot
        val toDate = mViewModel.toDate
        if (fromSpot == null || fromDate == null || toSpot == null || toDate == null) {
            showNoResults()
            return
        }
        val rentApi: RentAPI = Remote.rentApi()
        val bearer = Remote.getAuthorization(Accounts.getAccessToken(this, null))
        val query = AbsCartsRepository.getConditions(fromSpot, fromDate, toSpot, toDate)
        val language = Locale.getDefault().language

        // The call is stored before enqueue so that a later search or onDestroy can cancel it
        // while it is in flight.
        rentApi.streamRents(bearer, query, "", "", language).also { rentsCall = it }.enqueue(object : Callback<ResponseBody> {
        // Runs inside Observable.create on the io thread and reads the top-level array one element
        // at a time, so each rent is emitted before the whole body has arrived. A failure before
        // or after the items, such as a missing opening bracket, escapes create and reaches
        // onRentsError.
        private fun readRents(response: Response<ResponseBody>, it: ObservableEmitter<com.pelriria.android.core.data.api.remote.model.Rent>) {
            val body = response.body()!!

            val stream = body.byteStream()

            val inputStreamReader = InputStreamReader(stream)
            val reader = JsonReader(inputStreamReader)
            val gson = createGson()

            try {
                reader.beginArray()
                while (reader.hasNext()) {
                    Log.v("JsonReader", "new item")
                    try {
                        // A rent that fails to parse is recorded, and the stream then completes
                        // normally, so every rent emitted before it is kept.
                        it.onNext(gson.fromJson(reader, com.pelriria.android.core.data.api.remote.model.Rent::class.java))
                    } catch (e: Exception) {
                        Logs.recordException(e)
                        it.onComplete()
                        return
                    }
                }
                reader.endArray()
                it.onComplete()
            } finally {
                // Closing the reader also closes the body stream, on both the normal path and the
                // failure path.
                reader.close()
            }
        }

        private fun mapRent(it: com.pelriria.android.core.data.api.remote.model.Rent): Rent {
            return it.toDataModel()
        }

        // Called on the main thread once for each rent, in the order the rents arrive.
        private fun onRentReceived(activity: RentSearchResultsActivity, resultCount: Ref.IntRef, rent: Rent) {
            Log.v("Result", "new item")
            activity.addMarker(rent)
            activity.mViewModel.allResults.value!!.add(rent)
            val maxPrice = activity.mViewModel.allResults.value?.maxByOrNull { item -> (item.price?.amount ?: 0) }
            // upper bound of the price range: highest amount / 100, rounded up to a multiple of ten
            val maxPriceF = (10.0 * ceil((maxPrice?.price?.amount?.toDouble() ?: 1000.0) / 100 / 10.0)).toInt()
            // Example: a highest amount of 123456 gives 1234.56, then 123.456 after the division
            // by ten, ceil gives 124, and the upper bound is 1240. With no amount at all, 1000.0
            // gives an upper bound of 10.
            activity.mViewModel.filter.value?.priceRange = PriceRange(0, maxPriceF)
            // The default radius replaces the current radius unless the user chose the radius.
            if (activity.mViewModel.filter.value?.radius == null || activity.mViewModel.filter.value?.radiusByUser != true) {
                activity.mViewModel.filter.value?.radius = activity.mViewModel.defaultRadius
            }
            // Assigning the same object again still notifies filter observers, so they see the
            // changed fields.
            activity.mViewModel.filter.value = activity.mViewModel.filter.value
            activity.mViewModel.applyFilter()

            // Only rents that pass the current filter go into the adapter; the rest are kept in
            // allResults for later filter changes.
            val selected = activity.mViewModel.filteredResults.value!!.contains(rent)

            if (selected) {
                // insert right after the last result that the new rent sorts behind
                activity.mSearchAdapter.addResult(rent, 1 + activity.mSearchAdapter.results.let { list ->
                    list.listIterator(list.size).let { iterator ->
                        while (iterator.hasPrevious()) {
                            // The loop walks backwards and stops at the first item the new rent
                            // sorts strictly after; nextIndex is then that item's index. Example
                            // by price with [10, 20, 30] and a new 25: 30 fails, 20 matches at
                            // index 1, and the rent is inserted at 2. If nothing matches, -1 + 1
                            // puts it first. A rent equal to existing items goes in front of them.
                            iterator.previous().also { if (when (activity.mViewModel.filter.value!!.sorting) {
                                    SearchSorting.BY_PRICE -> rent.detail?.grandTotal?.amount!! > it.detail?.grandTotal?.amount!!
                                    SearchSorting.BY_DISTANCE -> rent.from?.distance?.value!! > it.from?.distance?.value!!
                                } ) return@let iterator.nextIndex() }
                        }
                        return@let -1
                    }
                })
            }

            // Post-increment makes this true only for the first rent of the search.
            if (resultCount.element++ == 0) {
                activity.hideLoading()
                activity.setupFilterButton()
            }
        }

        private fun onRentsError(activity: RentSearchResultsActivity, e: Throwable) {
            e.printStackTrace()
            activity.showNoResults()
        }

        // No rents received shows the general no-results state. If rents arrived but none passed
        // the filter, the filter-specific empty state is shown instead.
        private fun onRentsComplete(resultCount: Ref.IntRef, activity: RentSearchResultsActivity) {
            if (resultCount.element <= 0) {
                findViewById<TextView>(R.id.countTextView).text = getString(R.string.search_rent_null)
                activity.showNoResults()
            } else {
                if (activity.mSearchAdapter.results.size == 0) {
                    activity.mRecyclerView.setEmptyView(activity.mEmptyView)
                    activity.mMap?.setOnMapClickListener(null)
                    activity.showEmptyState(R.drawable.error_no_results_200dp, activity.getText(R.string.search_rent_results_noResults_title), activity.getText(R.string.search_rent_null_filter))
                }
            }
        }

        // A cancelled call belongs to a search that has been replaced or to a destroyed activity,
        // so it is dropped without touching the UI.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            if (call.isCanceled) return
            t.printStackTrace()
            this@RentSearchResultsActivity.showNoResults()
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // The body of a response that arrives after cancellation is closed so that its
            // connection is released.
            if (call.isCanceled) {
                response.body()?.close()
                return
            }
            if (response.isSuccessful) {
                // The Disposable is kept so that a later loadResults or onDestroy can stop reading
                // the body.
                rentsDisposable = Observable
                    .create<com.pelriria.android.core.data.api.remote.model.Rent> { readRents(response, it) } // read in background
                    .map(::mapRent)
                    .subscribeOn(Schedulers.io()) // business in background
                    .observeOn(AndroidSchedulers.mainThread()) // ui in foreground
                    .subscribe(
                        { onRentReceived(this@RentSearchResultsActivity, resultCount, it) },
                        { onRentsError(this@RentSearchResultsActivity, it) },
                        { onRentsComplete(resultCount, this@RentSearchResultsActivity) }
                    )
            } else {
                // A non-successful HTTP status is treated the same as an empty result.
                findViewById<TextView>(R.id.countTextView).text = getString(R.string.search_rent_null)
                this@RentSearchResultsActivity.showNoResults()
            }
        }
    })
    }

    /**
     * The filter is saved with radiusByUser set to false. The adapter then receives the newly
     * filtered list in place of its incremental inserts.
     */
    override fun onFiltersApplied(filter: SearchFilter) {
        AppPreferencesV2.createInstance(this).setSearchFilter(filter.copy(radiusByUser = false))
        mViewModel.applyFilter()
        mSearchAdapter.setResults(mViewModel.filteredResults.value as List<Rent>)
        refreshResults()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // These defaults apply only when no saved filter exists; the price range set below
        // replaces any saved price range.
        mViewModel.filter.value = SearchFilter(SearchSorting.BY_PRICE, 15.0, false, ArrayList(), ArrayList(), PriceRange(0, 21474836), ArrayList(), ArrayList(), ArrayList(), ArrayList())

        AppPreferencesV2.createInstance(this).getSearchFilter()?.also {
            mViewModel.filter.value = it
        }

        val maxPrice = 21474836
        mViewModel.filter.value?.priceRange = PriceRange(0, maxPrice)

        // Runs each time filteredResults changes, which includes after every received rent because
        // onRentReceived calls applyFilter.
        mViewModel.filteredResults.observe(this) {
            val countView = findViewById<TextView>(R.id.countTextView)
            countView.text =
                if (it?.size != mViewModel.allResults.value?.size) {
                    mFilterButton.setImageDrawable(getDrawable(R.drawable.ic_filtre_activated_white_30dp))
                    "${it?.size}/${getString(R.string.search_rent_number, mViewModel.allResults.value?.size.toString())}"
                } else {
                    mFilterButton.setImageDrawable(getDrawable(R.drawable.ic_filter_white_24dp))
                    when (it?.size) {
                        1 -> getString(R.string.search_rent_number_single, 1.toString())
                        else -> getString(R.string.search_rent_number, it?.size.toString())
                    }
                }

            // Markers stay on the map for every result; the loop only shows or hides each marker
            // to match the filtered list.
            for (reservation in mViewModel.allResults.value as ArrayList<Rent>) {

                if (it!!.contains(reservation)) {
                    showMarker(reservation)
                } else {
                    hideMarker(reservation)
                }
            }
            refreshMap()
        }
    }

    /**
     * Stops the stream and the call so that no callback reaches the activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        rentsDisposable?.dispose()
        rentsCall?.cancel()
        super.onDestroy()
    }

    override fun onRentSelected(rent: Rent) {
        selectResult(rent)
    }

    /**
     * Sets the list's empty view and clears the map click listener before showing the empty state.
     */
    private fun showNoResults() {
        hideLoading()
        mRecyclerView.setEmptyView(mEmptyView)
        mMap?.setOnMapClickListener(null)
        showEmptyState(R.drawable.error_no_results_200dp, getText(R.string.search_rent_results_noResults_title), getText(R.string.search_rent_results_noResults_message))
    }

    /**
     * Called after the first rent of a search, so the filter button appears only once results
     * exist.
     */
    private fun setupFilterButton() {
        mFilterButton.show()
        mFilterButton.setOnClickListener { showFilterFragment(this, it) }
    }

    /**
     * The fragment is added over the content view and put on the back stack, so Back removes it.
     */
    private fun showFilterFragment(activity: RentSearchResultsActivity, view: View) {
        activity.supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(android.R.id.content, RentSearchFilterFragment(), "")
            .commit()
    }

    override fun createSearchAdapter(): SearchAdapter<Rent, *> {
        // The layout manager is assumed to be a LinearLayoutManager; its last visible position is
        // passed to the new adapter.
        val lastVisibleItemPosition = (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        return SearchResultAdapter(this, this, lastVisibleItemPosition, displayMetrics, mViewModel.fromDate, mViewModel.toDate)
    }

    override fun showMapOnStart(): Boolean = false

    override fun hasSearchHeader(): Boolean = false
}
