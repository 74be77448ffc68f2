/*
 * Lists reservations, followed by one trailing row that carries help actions. With a non-null list
 * the count is size+1, and the last position gets the FAQ type. With a null list there is a single
 * HELP row. Rent, parking and ride rows use HelpHomeViewHolder, and every other type uses
 * HelpHelpHomeViewHolder. The add, clear and replace methods change the list in place and refresh
 * all rows.
 */
package com.pelriria.android.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.viewholders.BookingParentViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.HelpFAQHomeViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.HelpHelpHomeViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.HelpHomeViewHolder
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class HelpReservationAdapter(
    private val reservations: MutableList<Reservation>?,
    private val faqEnabled: Boolean,
    private val assistanceListener: HelpHomeViewHolder.AssistanceListener
) : RecyclerView.Adapter<BookingParentViewHolder>() {

    init {
        // Ids come from getItemId, which uses the reservation's remoteId hash.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        // Example: three reservations give four rows, and a null list gives one.
        return reservations?.let { 1 + it.size } ?: 1
    }

    override fun getItemId(position: Int): Long {
        return reservations?.let {
            if (position < it.size) {
                // A reservation without a remoteId gets id 0. The trailing row uses its position,
                // which is 3 in the example above.
                it[position].remoteId?.hashCode() ?: 0
            } else {
                position
            }
        }?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val viewType: ViewHolderType = if (reservations != null && position < reservations.size) {
            // Any reservation that is not a Rent, Parking or Ride is typed as carsharing.
            when (reservations[position]) {
                is Rent -> ViewHolderType.RESA_RENT
                is Parking -> ViewHolderType.RESA_PARKING
                is Ride -> ViewHolderType.RESA_RIDE
                else -> ViewHolderType.RESA_CARSHARING
            }
        } else if (reservations != null && position == reservations.size) {
            ViewHolderType.FAQ
        } else {
            ViewHolderType.HELP
        }

        return viewType.ordinal
    }

    fun addReservations(reservations: List<Reservation>) {
        // With a null list, nothing is added, but the rows are still refreshed.
        this.reservations?.addAll(reservations)
        notifyDataSetChanged()
    }

    fun clearReservations() {
        this.reservations?.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BookingParentViewHolder, position: Int) {
        if (holder is HelpFAQHomeViewHolder) {
            holder.setupFaqButton(holder.itemView.context)
        } else if (holder is HelpHelpHomeViewHolder) {
            holder.bindButtons(holder.itemView.context)
        } else if (holder is HelpHomeViewHolder) {
            // Only reservation types create this holder, so the position is within the list.
            reservations?.let { holder.bind(it[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingParentViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_help_reservation, parent, false)
        val viewHolder: BookingParentViewHolder
        // Carsharing, FAQ and HELP types all take the else branch, so a carsharing reservation is
        // shown with the help layout.
        if (viewType == ViewHolderType.RESA_RENT.ordinal || viewType == ViewHolderType.RESA_PARKING.ordinal || viewType == ViewHolderType.RESA_RIDE.ordinal) {
            viewHolder = HelpHomeViewHolder(parent.context, view, assistanceListener)

        } else {
            val helpView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_help, parent, false)
            viewHolder = HelpHelpHomeViewHolder(helpView, assistanceListener)

        }
        return viewHolder
    }

    fun replaceReservation(newReservation: Reservation): Int? {
        // find old reservation position
        var position: Int? = null
        reservations?.let {
            // The result is null only when the list itself is null.
            position = it.indexOfFirst { reservation -> reservation.remoteId == newReservation.remoteId }
        }

        position?.let {
            // -1 means the reservation is not in the list
            if (it >= 0) {
                reservations?.set(it, newReservation)
            }
        }
        // The refresh runs even when no reservation matched.
        notifyDataSetChanged()

        return position
    }

    /**
     * This returns the live list rather than a copy, so callers see later changes.
     */
    fun getReservations(): List<Reservation>? = reservations

    fun isFaqEnabled(): Boolean = faqEnabled
}
