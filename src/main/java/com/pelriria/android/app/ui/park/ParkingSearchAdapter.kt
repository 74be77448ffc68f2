/*
 * Binds Reservation items from SearchAdapter's mElements into item_park rows through
 * ParkingViewHolder. Each holder receives the orientation, the display metrics and onItemClick as
 * its click handler, and onItemClick forwards the reservation to the listener.
 */
package com.pelriria.android.app.ui.park

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.SearchAdapter
import com.pelriria.android.core.data.model.Reservation

internal class ParkingSearchAdapter(
        pContext: Context,
        val orientation: Int,
        val displayMetrics: DisplayMetrics,
        val listener: ParkingResultSelectionListener
) : SearchAdapter<Reservation, ParkingViewHolder>(pContext) {
    /**
     * The item id is the hash of remoteId, with a null remoteId giving 0. Different remoteIds can
     * produce the same hash.
     */
    override fun getItemId(position: Int): Long {
        val item = mElements[position]
        return (item.remoteId?.hashCode() ?: 0).toLong()
    }

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ParkingViewHolder {
        val view = LayoutInflater.from(pParent.getContext())
            .inflate(R.layout.item_park, pParent, false)
        return ParkingViewHolder(view)
    }

    override fun onItemClick(holder: ParkingViewHolder, reservation: Reservation) {
        listener.onParkingSelected(reservation)
    }

    override fun onBindViewHolder(holder: ParkingViewHolder, position: Int) {
        // Runs the base bind first, then the holder's own bind on the same position.
        super.onBindViewHolder(holder, position)
        holder.bind(
            mElements[position],
            orientation,
            displayMetrics,
            ::onItemClick
        )
    }
}
