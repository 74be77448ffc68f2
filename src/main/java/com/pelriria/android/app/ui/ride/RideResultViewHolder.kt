/*
 * Shows one ride search result in a list row and sends taps on that row back through a callback.
 * The adapter creates the holder and calls bind for each row. bind sets the row width, wires the
 * click, fills the text views, and shows or hides the rating, seat and luggage views. It then uses
 * Glide to load the car picture and the agency logo.
 */
package com.pelriria.android.app.ui.ride

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.common.CarIdentifiable
import java.text.NumberFormat
import java.util.Currency

class RideResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up with findViewById the first time it is used, and then kept for the
     * life of the holder, so rebinding a recycled row does no new lookups.
     */
    private val category: TextView
            by lazy { itemView.findViewById(R.id.category) as TextView }
    private val estimatedDuration: TextView
            by lazy { itemView.findViewById(R.id.estimatedDuration) as TextView }
    private val imageCar: ImageView
            by lazy { itemView.findViewById(R.id.imageCar) as ImageView }
    private val imageLogo: ImageView
            by lazy { itemView.findViewById(R.id.imageLogo) as ImageView }
    private val itemRide: View
            by lazy { itemView.findViewById(R.id.item_ride) as View }
    private val luggageCount: TextView
            by lazy { itemView.findViewById(R.id.luggageCount) as TextView }
    private val name: TextView
            by lazy { itemView.findViewById(R.id.name) as TextView }
    private val passengerCount: TextView
            by lazy { itemView.findViewById(R.id.passengerCount) as TextView }
    private val ratingBar: RatingBar
            by lazy { itemView.findViewById(R.id.ratingBar) as RatingBar }
    private val ratingTotal: TextView
            by lazy { itemView.findViewById(R.id.ratingTotal) as TextView }
    private val totalPrice: TextView
            by lazy { itemView.findViewById(R.id.totalPrice) as TextView }
    /**
     * Every view is set or hidden on every call, so a recycled holder keeps nothing from the ride
     * it showed before.
     */
    fun bind(
        ride: Ride,
        position: Int,
        displaymetrics: DisplayMetrics,
        itemClick: ((RideResultViewHolder, Ride) -> Unit)
    ) {
        itemView.let {
            // Only position 0 is narrowed to 85% of the screen width
            if (position == 0) {
                // For example, a screen 1080 px wide gives a row width of 918 px.
                it.layoutParams.width = (1.toDouble() * displaymetrics.widthPixels * 0.85).toInt()
            } else {
                it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The listener captures this ride, so after rebinding, a tap reports the ride that is
            // shown now.
            it.setOnClickListener { itemClick.invoke(this, ride) }
        }
        name.text = CarIdentifiable.printMakeModel(ride.car)
        // A total of 0 hides the rating. A null agencyRating makes this test null rather than 0,
        // so it goes to the else branch, and the null score there hides the rating too.
        if (ride.agencyRating?.total?.toInt() == 0) {
            ratingBar.gone()
            ratingTotal.gone()
        } else {
            if (ride.agencyRating?.score != null) {
                ratingBar.rating = ride.agencyRating?.score?.toFloat() ?: 0.0.toFloat()
                ratingTotal.text = ride.agencyRating?.total?.toString().orEmpty()
                ratingBar.show()
                ratingTotal.show()
            } else {
                ratingBar.gone()
                ratingTotal.gone()
            }
        }
        if (ride.car?.minSeats == null) {
            passengerCount.gone()
        } else {
            passengerCount.show()
            // Equal bounds print one number: 4 and 4 give "4". Different bounds print a range: 2
            // and 4 give "2-4".
            passengerCount.text = if (ride.car?.minSeats == ride.car?.maxSeats) ride.car?.minSeats.toString() else {
                StringBuilder().append(ride.car?.minSeats).append('-').append(ride.car?.maxSeats).toString()
            }
        }
        if (ride.car?.luggage == null) {
            luggageCount.gone()
        } else {
            luggageCount.text = ride.car?.luggage.toString()
            luggageCount.show()
        }
        val context = itemView.context
        category.text = Car.printRange(context, ride.car?.range)
        // The format uses the first system locale, not the app context, with the ride's own
        // currency. No fraction digits are shown, so the price appears as a whole amount.
        val priceFormat = NumberFormat.getCurrencyInstance(Resources.getSystem().configuration.locales[0])
        priceFormat.currency = Currency.getInstance(ride.price?.currency)
        priceFormat.maximumFractionDigits = 0
        totalPrice.text = Price.print(ride.detail?.grandTotal, priceFormat)
        estimatedDuration.text = Time.print(context, ride.estimatedDuration)
        // With no car picture, the placeholder drawable itself is loaded into imageCar, centered
        // inside the view.
        if (ride.car?.picture == null) {
            Glide.with(itemView)
                    .load(R.drawable.logo_placeholder)
                    .apply(RequestOptions().centerInside())
                    .into(imageCar)
        } else {
            // The car image is requested as a square 100 dp on each side, converted to pixels for
            // this screen.
            val diameter: Int = Views.dpToPx(itemView.context, 100)
            Glide.with(itemView.context)
                    .load(ride.car?.picture?.getUri(diameter, diameter))
                    .centerInside()
                    .placeholder(R.drawable.logo_placeholder)
                    .into(imageCar)
        }
        if (ride.picture == null) {
            // Clearing imageLogo cancels any pending load and removes the old image, so a reused
            // row never shows the previous ride's logo.
            Glide.with(itemView.context).clear(imageLogo)
        } else {
            // The logo is requested at 80 by 20 dp, a wide, short size.
            Glide.with(itemView.context)
                    .load(ride.picture?.getUri(Views.dpToPx(itemView.context, 80), Views.dpToPx(itemView.context, 20)))
                    .centerInside()
                    .into(imageLogo)
        }
    }
}
