/*
 * Displays parking search results from the base class's view model. observeResults ties the
 * results LiveData to handleSearchResource, which switches on the resource status. On success it
 * builds a fresh ParkingSearchAdapter, fills it and updates the count text. Loading shows a
 * spinner; no results, no network and error each show an empty state; canceled closes the screen.
 * The activity is its own ParkingResultSelectionListener, so a tapped row returns through
 * onParkingSelected to the base selectItem.
 */
package com.pelriria.android.app.ui.park

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.app.ui.search.SearchAdapter
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Reservation

/**
 * An activity showing the results of a parking search.
 */
public class ParkSearchResultsActivity : AbsSearchResultsActivity<Reservation>(),
        ParkingResultSelectionListener {
    /**
     * Filled in onCreate; every adapter built by createAdapter receives this same object.
     */
    private val displayMetrics = DisplayMetrics()

    override fun createAdapter(): SearchAdapter<Reservation, *> {
        return ParkingSearchAdapter(
                this /* context */,
                (recyclerView.layoutManager as LinearLayoutManager).Q2(),
                displayMetrics,
                this
        )
    }

    /**
     * Nothing is observed when results is null. With this activity as the lifecycle owner,
     * delivery stops once the activity is destroyed.
     */
    override fun observeResults() {
        viewModel.results?.observe(this) { resource -> handleSearchResource(resource) }
    }

    /**
     * Null resources are ignored. Statuses not listed below fall to the empty else branch and
     * change nothing.
     */
    private fun handleSearchResource(searchResource: Resource<*>?) {
        if (searchResource == null) {
            return
        }
        val status: Resource.Status = searchResource.status
        when (status) {
            Resource.Status.SUCCESS -> {
                hideLoading()
                val searchResult = searchResource.data
                // Each success builds a new adapter, which drops any state the previous one held.
                // It is stored in searchAdapter before being attached to the list.
                val adapter = createAdapter()

                searchAdapter = adapter

                recyclerView.adapter = adapter
                // Unchecked cast, so data must be a List<Reservation> or null. The same data is
                // then pushed to the view model's listItems and mapItems.
                adapter.setItems(searchResult as List<Reservation>?)
                ((viewModel.listItems as MutableLiveData<Any?>)).q(searchResource.data)
                ((viewModel.mapItems as MutableLiveData<Any?>)).q(searchResource.data)

                // For the count text, data must be an ArrayList or null. A null result leaves the
                // previous count text unchanged.
                val result = searchResource.data as ArrayList<*>?

                if (result != null) {
                    // Exactly one result uses the singular string with "1". Any other size uses
                    // the plural string with the number, so 12 results pass "12".
                    findViewById<TextView>(R.id.countTextView).text = if
                        (result.size == 1) {
                            getString(R.string.search_park_number_single, "1")
                        } else {
                            getString(R.string.search_park_number, result.size.toString())
                        }
                }

                onResultsShown()
            }
            Resource.Status.LOADING -> {
                // Clears the empty view so it does not show while results are loading.
                recyclerView.setEmptyView(null)
                showLoading(getText(R.string.search_park_waintingResult_title_xml))
            }
            Resource.Status.NORESULTS -> {
                hideLoading()
                recyclerView.setEmptyView(emptyView)
                // Removes the map's click listener so the map stops reacting to taps while the
                // empty state is shown.
                if (map != null) {
                    map!!.setOnMapClickListener(null)
                }
                showEmptyState(R.drawable.error_no_results_200dp, getText(R.string.search_park_results_noResults_title),
                        getText(R.string.search_park_results_noResults_message)
                )
            }
            Resource.Status.NONETWORK -> {
                hideLoading()
                recyclerView.setEmptyView(emptyView)
                if (map != null) {
                    map!!.setOnMapClickListener(null)
                }
                showEmptyState(R.drawable.error_no_network_200dp,
                        getText(R.string.search_place_noNetwork_title),
                        getText(R.string.search_place_noNetwork_message)
                )
            }
            Resource.Status.ERROR -> {
                hideLoading()
                // Same empty state as NORESULTS, with a short toast added first.
                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
                recyclerView.setEmptyView(emptyView)
                if (map != null) {
                    map!!.setOnMapClickListener(null)
                }
                showEmptyState(R.drawable.error_no_results_200dp,
                        getText(R.string.search_park_results_noResults_title),
                        getText(R.string.search_park_results_noResults_message)
                )
            }
            Resource.Status.CANCELED -> {
                hideLoading()
                // A canceled search closes the screen.
                finish()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills displayMetrics with the default display's metrics, after super.onCreate.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    /**
     * This results screen runs without a map, and its rows can be selected.
     */
    override fun isMapEnabled(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onParkingSelected(reservation: Reservation) {
        // Hands the row chosen in the adapter to the base class's selectItem.
        selectItem(reservation)
    }
}
