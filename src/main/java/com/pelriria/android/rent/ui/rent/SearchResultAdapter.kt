/*
 * Feeds a RecyclerView with two kinds of search results: Carsharing items, and every other
 * Reservation, which is treated as a rent. getItemViewType picks the type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder casts both back and binds them,
 * passing finishWithResult so that a tapped row reports to the rent or the carsharing listener.
 * city must be set before any Carsharing row is bound.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.rent.ui.CSInRentResultViewHolder

class SearchResultAdapter(
    context: Context,
    val listenerRent: RentResultSelectionListener,
    val listenerCS: CarSharingListener,
    val gridWidth: Int,
    val displayMetrics: DisplayMetrics,
    val dateFrom: Long?,
    val dateTo: Long?
) : SearchAdapter<Reservation, ViewHolder>(context) {

    /**
     * Type 0 marks rent rows. Only this class can change it, and it never does, so it stays
     * distinct from carsharingViewType.
     */
    var rentViewType = 0
        private set
    val carsharingViewType = 1

    var city: City? = null

    /**
     * For example, a Carsharing at position 3 maps to 1, and any other Reservation maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItems()[position]) {
            is Carsharing -> carsharingViewType
            else -> rentViewType
        }
    }

    override fun finishWithResult(pHolder: ViewHolder, pElements: Reservation) {
        // A Rent is passed to listenerRent. Every other element only triggers onCarSharingClicked,
        // and no item is passed to it.
        when (pElements) {
            is Rent -> listenerRent.onRentResultSelected(pElements)
            else -> listenerCS.onCarSharingClicked()
        }
    }

    override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(pHolder, position)
        when (pHolder.itemViewType) {
            carsharingViewType -> {
                // These casts hold because onCreateViewHolder pairs each view type with exactly
                // this holder class.
                val viewHolder = (pHolder as CSInRentResultViewHolder)
                val item = getItems()[position] as Carsharing
                // city!! throws if city is still null when a carsharing row is bound.
                viewHolder.bind(item, gridWidth, displayMetrics, ::finishWithResult, city!!)
            }
            rentViewType -> {
                val viewHolder = (pHolder as RentResultViewHolder)
                val item = getItems()[position] as Rent
                viewHolder.bind(item, gridWidth, displayMetrics, ::finishWithResult, dateFrom, dateTo)
            }
        }

    }

    override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): ViewHolder {
        val holder = when (viewType) {
            carsharingViewType -> {
                val view = LayoutInflater.from(pParent.context).inflate(
                    R.layout.item_cs_in_rent,
                    pParent,
                    false
                )
                CSInRentResultViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(pParent.context).inflate(
                    R.layout.item_rent,
                    pParent,
                    false
                )
                RentResultViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemId(pPosition: Int): Long {
        // The hash of remoteId is widened to Long. A null remoteId gives 0, so all such items
        // share one id.
        return getItems()[pPosition].remoteId?.hashCode()?.toLong() ?: 0L
    }

    override fun addAt(element: Reservation, pPosition: Int) {
        super.addAt(element, pPosition)
    }
}
