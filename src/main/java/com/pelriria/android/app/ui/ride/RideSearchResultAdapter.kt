/*
 * Adapts a list of Ride search results to RecyclerView rows, inflating the given layout for each
 * row and binding it with RideResultViewHolder. A row tap goes through finishWithResult to the
 * optional selection listener.
 */
package com.pelriria.android.app.ui.ride

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrelor.android.core.ui.search.SearchAdapter
import com.pelriria.android.core.data.model.Ride

class RideSearchResultAdapter(
    context: Context,
    val layout: Int,
    val selectionListener: RideResultSelectionListener?,
    val firstItemPosition: Int,
    val displayMetrics: DisplayMetrics,
    val startTime: Long?,
    val endTime: Long?
) : SearchAdapter<Ride, RideResultViewHolder>(context) {

    override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): RideResultViewHolder {
        val inflater = LayoutInflater.from(pParent.context)
        val view = inflater.inflate(layout, pParent, false)

        return RideResultViewHolder(view)
    }

    override fun onBindViewHolder(pHolder: RideResultViewHolder, position: Int) {
        super.onBindViewHolder(pHolder, position)
        // bind gets firstItemPosition, not the row's position, so every row of this adapter gets
        // the same width rule.
        pHolder.bind(getItems()[position], firstItemPosition, displayMetrics) { holder, element -> finishWithResult(holder, element) }
    }


    /**
     * The id is derived from remoteId, so rides with equal remoteId values share an id.
     */
    override fun getItemId(position: Int) = getItems()[position].remoteId.hashCode().toLong()

    override fun finishWithResult(pHolder: RideResultViewHolder, pElements: Ride) {
        // With a null listener, taps do nothing.
        selectionListener?.onRideResultSelected(pElements)
    }
}
