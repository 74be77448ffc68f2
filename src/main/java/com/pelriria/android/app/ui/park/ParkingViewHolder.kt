/*
 * Fills one reservation card in a RecyclerView list. bind sizes the card for the list orientation
 * and wires the click callback. It then branches on whether the reservation is a Parking. A
 * Parking shows its price, rating and up to three equipment chips; any other reservation shows a
 * travel message, a free-price label and an optional insurance logo loaded through Glide. Holders
 * are recycled, so both branches set the visibility of the rating, travel message, equipment and
 * insurance views, and the special offer banner is set or cleared last for every kind.
 */
package com.pelriria.android.app.ui.park

import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.common.formatDistance
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.basic.ObjectUtils
import com.pelriria.android.core.Views
import com.pelriria.android.core.data.model.Equipment
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation

/**
 * Keeps no state of its own; every view is looked up from itemView on each bind.
 */
internal class ParkingViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Writes through itemView.layoutParams, so the item view must already carry layout params when
     * this is called.
     */
    fun bind(
            reservation: Reservation,
            orientation: Int,
            displayMetrics: DisplayMetrics,
            itemClick: (ParkingViewHolder, Reservation) -> Unit,
    ) {
        val width: Int
        val layout = itemView
        // In a horizontal list the card takes 85% of the screen width, e.g. a 1080 px wide screen
        // gives int(918.0) = 918 px; a vertical list lets it fill the parent.
        if (orientation == LinearLayout.HORIZONTAL) {
            width = (displayMetrics.widthPixels * 0.85).toInt()
            layout.layoutParams.width = width.toInt()
        } else {
            // No max size on the card
            layout.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }

        // Hands the tapped holder and its reservation to the callback; each bind replaces the
        // previous listener.
        itemView.setOnClickListener { itemClick(this, reservation) }
        itemView.findViewById<TextView>(R.id.name).text = reservation.from?.name
        // When from is null this block is skipped, so the distance view keeps whatever text it had
        // before.
        reservation.from?.let { from ->
            val context = itemView.context.getText(R.string.title_distance_at)
            itemView.findViewById<TextView>(R.id.distance).text = from.formatDistance(itemView.context, false)
        }
        if (reservation is Parking) {
            itemView.findViewById<TextView>(R.id.totalPrice).text = Price.print(reservation.price)
            itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.ratingTotal).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.travelMessage).visibility = View.GONE
            // A rating total of zero hides the stars. A null total yields null rather than 0, so
            // it falls through to the score check.
            if (((reservation.from?.rating?.total?.toInt() ?: null) == 0)) {
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.ratingTotal).visibility = View.GONE
            } else if (ObjectUtils.getOrNull { reservation.from?.rating?.score } != null) {
                // The non-null assertions rely on the score check in the condition just above.
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = reservation.from!!.rating!!.score!!.toFloat()
                itemView.findViewById<TextView>(R.id.ratingTotal).text = reservation.from?.rating?.total?.toString() ?: ""
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.ratingTotal).visibility = View.VISIBLE
            } else {
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.ratingTotal).visibility = View.GONE
            }
            // Equipments
            itemView.findViewById<FlexboxLayout>(R.id.equipments).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.insurance).visibility = View.GONE
        } else {
            itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.ratingTotal).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.travelMessage).visibility = View.VISIBLE
            itemView.findViewById<FlexboxLayout>(R.id.equipments).visibility = View.GONE
            // Insurance
            if (Insurance.getActiveInsurance(reservation.insurance ?: emptyList()).quantity > 0) {
                itemView.findViewById<LinearLayout>(R.id.insurance).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.insuranceText).text = itemView.context.getString(R.string.travel_insurance)
                val picture = Insurance.getActiveInsurance(reservation.insurance ?: emptyList()).picture
                if (picture != null) {
                    // The logo is requested at 56 dp converted to pixels for both width and
                    // height.
                    val sizePx: Int = Views.dpToPx(itemView.context, 56)
                    val uri = picture.getUri(sizePx, sizePx)
                    Glide.with(itemView.context)
                            .load(uri)
                            .transition(DrawableTransitionOptions().i())
                            .apply(RequestOptions().C())
                            .into(itemView.findViewById<ImageView>(R.id.insuranceLogo))
                } else {
                    // With no picture, the app's borderless logo fills the same image view.
                    Glide.with(itemView.context)
                            .load(R.mipmap.ic_logo_borderless)
                            .into(itemView.findViewById<ImageView>(R.id.insuranceLogo))
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.insurance).visibility = View.GONE
            }
            // Price
            itemView.findViewById<TextView>(R.id.totalPrice).text = itemView.context.getString(R.string.search_travel_detail_freeLabel_title)
            
        }
        if (reservation is Parking) {
            // Chips from a previous bind are removed first, since the holder may be reused for
            // another parking.
            itemView.findViewById<FlexboxLayout>(R.id.equipments).removeAllViews()
            if (reservation.from?.equipments != null) {
                var i: Int = 0
                for (equipment: Equipment in reservation.from!!.equipments) {
                    val tv = TextView(itemView.context)
                    tv.setTextAppearance(itemView.context, android.R.style.TextAppearance_Small)
                    tv.setTextColor(itemView.resources.getColor(R.color.text_hint))
                    tv.setPadding(Views.dpToPx(itemView.context, 4), 0, Views.dpToPx(itemView.context, 4), 0)
                    tv.setBackgroundResource(R.drawable.bg_small_purple_light_hollow)
                    tv.text = equipment.name
                    tv.maxLines = 1
                    tv.ellipsize = TextUtils.TruncateAt.END
                    itemView.findViewById<FlexboxLayout>(R.id.equipments).addView(tv)
                    // The counter is checked after each chip is added: i goes 0, 1, 2 and the loop
                    // breaks at 2, so at most three chips are shown.
                    if (i > 1) {
                        break
                    }
                    i++
                }
            }
        }
        // The banner appears only when a percentage exists. The tagline may be empty, and the
        // percentage text is appended only when it is positive; a percentage of 0 shows the
        // tagline alone.
        reservation.specialOffer?.percentage?.let { _ ->
            var specialOffer = reservation.specialOffer!!.tagline ?: ""
            if (reservation.specialOffer!!.percentage!! > 0) {
                specialOffer += " " + reservation.specialOffer?.userFriendlyPercentage
            }
            itemView.findViewById<TextView>(R.id.specialOffer).text = specialOffer
            itemView.findViewById<TextView>(R.id.specialOffer).visibility = View.VISIBLE
        } ?: run {
            // Clearing and hiding the banner keeps a recycled card from showing the previous
            // reservation's offer.
            itemView.findViewById<TextView>(R.id.specialOffer).text = ""
            itemView.findViewById<TextView>(R.id.specialOffer).visibility = View.GONE
        }
    }
}
