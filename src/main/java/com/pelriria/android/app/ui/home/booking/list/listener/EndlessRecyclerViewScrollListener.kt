package com.pelriria.android.app.ui.home.booking.list.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A [RecyclerView.OnScrollListener] implementation which paginates as the user scrolls.
 *
 * @param layoutManager is required to detect the currently visible items and scroll position.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // The starting page index
    private var startingPageIndex = 0
    private var layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        // Threshold counts items, not rows. With 3 spans it becomes 15, keeping about five rows of
        // lead.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Runs on every scroll event, so a load request fires at most once until the item count grows
     * again.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount
        lastVisibleItemPosition = when (val manger = layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Passing null lets the layout manager allocate an array with one last-visible
                // position per span.
                val lastVisibleItemPositions = manger.findLastVisibleItemPositions(null)
                // get maximum element within the list
                findMaxPosition(lastVisibleItemPositions)
            }
            is GridLayoutManager -> manger.findLastVisibleItemPosition()
            is LinearLayoutManager -> manger.findLastVisibleItemPosition()
            else -> 0
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // Loading ends only when the count grows. If a load adds no items, no further
            // onLoadMore fires until resetState.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Incremented before the callback, so with start index 0 the first request receives
            // page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    /**
     * Call after replacing the data. The next non-zero item count then clears loading and paging
     * restarts from startingPageIndex.
     */
    fun resetState() {
        currentPage = this.startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    // Method for finding the maximum value
    fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        // An empty array returns 0. Otherwise the first element seeds the maximum, so all-negative
        // entries yield their largest value.
        var maxSize = 0;
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize
    }

}
