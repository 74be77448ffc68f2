/*
 * Fills one search-detail row with a ride's car make and model, range label, agency rating, seat
 * and luggage counts and logo, hiding each part whose data is missing. Each view is looked up from
 * itemView on first use and then reused by later bind calls. bind sets the visibility of every
 * optional view on each call, so a reused row does not keep state from an earlier ride. When the
 * rating area is visible, tapping it opens ParkRatingActivity with the ride.
 */
package com.pelriria.android.app.ui.ride

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.rent.ui.park.ParkRatingActivity

class RideDetailViewHolder(itemView: View) : AbsSearchDetailActivity.ViewHolder(itemView) {
    private val name: TextView by lazy {
        itemView.findViewById(R.id.name)
    }
    private val category: TextView by lazy {
        itemView.findViewById(R.id.category)
    }
    private val ratingBar: RatingBar by lazy {
        itemView.findViewById(R.id.ratingBar)
    }
    private val ratingTotal: TextView by lazy {
        itemView.findViewById(R.id.ratingTotal)
    }
    private val showRatingDetail: View by lazy {
        itemView.findViewById(R.id.showRatingDetail)
    }
    private val passengerCount: TextView by lazy {
        itemView.findViewById(R.id.passengerCount)
    }
    private val luggageCount: TextView by lazy {
        itemView.findViewById(R.id.luggageCount)
    }
    private val imageLogo: ImageView by lazy {
        itemView.findViewById(R.id.imageLogo)
    }

    /**
     * Uses the row's own context to start the screen, and passes the whole ride under the "item"
     * extra.
     */
    protected fun openRatingActivity(ride: Ride) {
        val rating = Intent(itemView.context, ParkRatingActivity::class.java)
        rating.putExtra("item", ride)
        ContextCompat.startActivity(itemView.context, rating, null)
    }

    // region Binder

    fun bind(ride: Ride) {
        name.text = CarIdentifiable.printMakeModel(ride.car)
        category.text = Car.printRange(itemView.context, ride.car?.range)

        // The order of the branches matters. A total of 0 hides the rating even when a score
        // exists. A non-null score with a null total is still shown, and its count text becomes
        // empty through orEmpty.
        when {
            ride.agencyRating?.total?.toInt() == 0 -> {
                ratingBar.gone()
                ratingTotal.gone()
                showRatingDetail.gone()
            }
            ride.agencyRating?.score != null -> {
                // The 0f fallback is only a type default, since this branch requires a non-null
                // score.
                ratingBar.rating = ride.agencyRating?.score?.toFloat() ?: 0f
                ratingTotal.text = ride.agencyRating?.total?.toString().orEmpty()
                showRatingDetail.setOnClickListener { openRatingActivity(ride) }

                ratingBar.show()
                ratingTotal.show()
                showRatingDetail.show()
            }
            else -> {
                ratingBar.gone()
                ratingTotal.gone()
                showRatingDetail.gone()
            }
        }
        // Seats are compared as ints, so a minimum of 4 and a maximum of 7 show "4-7", while 5 and
        // 5 show just "5".
        if (ride.car?.minSeats != null) {
            passengerCount.show()
            passengerCount.text =
                if (ride.car?.minSeats?.toInt() != ride.car?.maxSeats?.toInt()) {
                    ride.car?.minSeats.toString() + "-" + ride.car?.maxSeats.toString()
                }else {
                    ride.car?.minSeats.toString()
                }
        } else {
            passengerCount.gone()
        }

        if (ride.car?.luggage != null) {
            luggageCount.show()
            luggageCount.text = ride.car?.luggage.toString()
        } else {
            luggageCount.gone()
        }

        // The URI is requested for an 80 by 20 dp box converted to pixels. With no picture or no
        // URI, the Glide target is cleared so the row does not keep an earlier logo.
        ride.picture?.getUri(
            Views.dpToPx(itemView.context, 80),
            Views.dpToPx(itemView.context, 20)
        )?.let {
            Glide.with(itemView.context).load(it).centerInside().into(imageLogo)
        }
            ?: Glide.with(itemView.context).clear(imageLogo)
    }

    // endregion
}
