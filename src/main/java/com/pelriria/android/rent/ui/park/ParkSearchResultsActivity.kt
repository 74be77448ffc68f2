/*
 * Displays parking reservations fetched through the view model and reacts to each status the fetch
 * reports. setupContent observes the LiveData returned by fetchReservations. On success it builds
 * a fresh ParkingSearchAdapter through createAdapter, fills it, copies the list into two view
 * model holders and writes the result count. Selecting a row calls back into
 * onParkingResultSelected, which opens the detail view. Every adapter receives the same
 * DisplayMetrics object that onCreate fills.
 */
package com.pelriria.android.rent.ui.park

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.app.R
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Reservation

class ParkSearchResultsActivity : AbsSearchResultsActivity<Reservation>(),
        ParkingResultSelectionListener {

    /**
     * getMetrics fills this instance in place, and each adapter gets a reference to it rather than
     * its own values.
     */
    private val displayMetrics = DisplayMetrics()
    /**
     * The lookup is kept as a Lazy so findViewById runs on the first read of countTextView, not
     * while the activity is being constructed.
     */
    private val countTextViewLazy = lazy { findViewById<TextView>(R.id.countTextView) }
    private val countTextView: TextView by countTextViewLazy

    override fun onCreate(pBundle: Bundle?) {
        super.onCreate(pBundle)
        // Writes the current display's size and density into displayMetrics.
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    override fun createAdapter(): SearchAdapter<Reservation, *> {
        // The cast requires resultList to use a LinearLayoutManager. When no row is visible,
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1.
        val firstVisiblePosition = (resultList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return ParkingSearchAdapter(
                this,
                firstVisiblePosition,
                displayMetrics,
                this
        )
    }

    override fun setupContent() {
        // The safe call skips observing when fetchReservations returns null. Because the observer
        // is tied to this activity's lifecycle, it gets updates only while the activity is
        // started.
        viewModel.fetchReservations()?.observe(
                this,
                Observer<Resource<ArrayList<Reservation>>?> {
                    if (it != null) {
                        when (it.status) {
                            Resource.Status.LOADING -> {
                                // The empty view is detached while loading and attached again only
                                // in the failure branches below.
                                resultList.setEmptyView(null)
                                showProgress(getText(R.string.search_park_waintingResult_title_xml))
                            }
                            Resource.Status.SUCCESS -> {
                                hideProgress()
                                // A new adapter is built on every SUCCESS, so it captures the
                                // first visible position at that moment.
                                searchAdapter = createAdapter()
                                resultList.adapter = searchAdapter
                                searchAdapter.setItems(it.data)
                                // The same list is written to both view model holders. Setting
                                // .value is allowed here because LiveData observers run on the
                                // main thread.
                                viewModel.reservations.value = it.data
                                viewModel.resultsLiveData().value = it.data

                                // When data is null, size is null and the count text keeps its
                                // previous value.
                                val size = it.data?.size
                                if (size != null) {
                                    val textString: String
                                    // With 1 item, the singular string gets "1". With 3 items, the
                                    // plural string gets "3". With 0 items, the plural form is
                                    // used as well.
                                    if (size == 1) {
                                        textString = getString(R.string.search_park_number_single, "1")
                                    } else {
                                        textString = getString(R.string.search_park_number, size.toString())
                                    }

                                    countTextView.text = textString
                                }
                                displayResults()
                            }
                            Resource.Status.NORESULTS -> {
                                hideProgress()
                                resultList.setEmptyView(emptyView)
                                // Each non-success branch detaches the map click listener when a
                                // map is present.
                                googleMap?.setOnMapClickListener(null)
                                showEmptyMessage(
                                        R.drawable.error_no_results_200dp,
                                        getText(R.string.search_park_results_noResults_title),
                                        getText(R.string.search_park_results_noResults_message))
                            }
                            Resource.Status.NONETWORK -> {
                                hideProgress()
                                resultList.setEmptyView(emptyView)
                                googleMap?.setOnMapClickListener(null)
                                showEmptyMessage(
                                        R.drawable.error_no_network_200dp,
                                        getText(R.string.search_place_noNetwork_title),
                                        getText(R.string.search_place_noNetwork_message))
                            }
                            // ERROR shows a short toast, then the same no-results empty state as
                            // NORESULTS.
                            Resource.Status.ERROR -> {
                                hideProgress()

                                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()

                                resultList.setEmptyView(emptyView)
                                googleMap?.setOnMapClickListener(null)
                                showEmptyMessage(
                                        R.drawable.error_no_results_200dp,
                                        getText(R.string.search_park_results_noResults_title),
                                        getText(R.string.search_park_results_noResults_message))
                            }
                            // CANCELED hides the progress and closes this screen.
                            Resource.Status.CANCELED -> {
                                hideProgress()
                                finish()
                            }
                            else -> {}
                        }
                    }
                }
        )
    }

    /**
     * The adapter calls this through finishWithResult when a row is chosen.
     */
    override fun onParkingResultSelected(pParking: Reservation) {
        openDetail(pParking)
    }

    /**
     * Fixed flags that mark this screen as a parking list and not a ride list.
     */
    override fun isParking() = true
    override fun isRide() = false
}
