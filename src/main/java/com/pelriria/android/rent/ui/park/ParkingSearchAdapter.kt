/*
 * Binds Reservation items into item_park rows for the parking results list. Each bind passes the
 * row its item, the first visible position and display metrics given at construction, and a
 * reference to finishWithResult. finishWithResult forwards the chosen reservation to the listener.
 */
package com.pelriria.android.rent.ui.park

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Reservation

class ParkingSearchAdapter(
        pContext: Context,
        val firstVisiblePosition: Int,
        val displayMetrics: DisplayMetrics,
        val listener: ParkingResultSelectionListener
) : SearchAdapter<Reservation, ParkingViewHolder>(pContext) {


    override fun onBindViewHolder(pHolder: ParkingViewHolder, pPosition: Int) {
        // The base bind runs first, and then the row-specific bind follows.
        super.onBindViewHolder(pHolder, pPosition)
        pHolder.bind(
                this@ParkingSearchAdapter.getItems()[pPosition],
                firstVisiblePosition,
                displayMetrics,
                ::finishWithResult
        )

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent only supplies
     * layout params.
     */
    override fun onCreateViewHolder(pParent: ViewGroup, pI: Int): ParkingViewHolder {
        val vg = LayoutInflater.from(pParent.context)
                .inflate(R.layout.item_park, pParent, false)
        return ParkingViewHolder(vg)
    }

    /**
     * Only the reservation is forwarded, and the holder is not passed on.
     */
    override fun finishWithResult(pHolder: ParkingViewHolder, pElements: Reservation) {
        listener.onParkingResultSelected(pElements)
    }

    /**
     * The item id is the remoteId's hashCode widened to Long. A null remoteId gives 0.
     */
    override fun getItemId(pPosition: Int): Long {
        val id = this.getItems()[pPosition].remoteId
        return id?.hashCode()?.toLong() ?: 0
    }
}
