/*
 * Binds one Reservation into a card row of a RecyclerView list and switches between two layouts. A
 * Parking shows its price, rating and up to three equipment tags. Any other reservation shows a
 * travel message, an optional insurance block and a free label in place of a price. bind resolves
 * each child view through lazy lookups that it creates on every call, sizes the card by list
 * position, routes clicks to the caller's callback, then fills the name, distance, type-specific
 * sections, tags and special-offer line. Holders are recycled, so the sections set visibility and
 * text both ways to avoid keeping leftovers from an earlier binding.
 */
package com.pelriria.android.rent.ui.park

import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.NullSafe
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.Views
import com.google.android.flexbox.FlexboxLayout
import com.pelriria.android.app.common.formatDistance
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation

class ParkingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        reservation: Reservation,
        position: Int,
        displayMetrics: DisplayMetrics,
        itemClick: (ParkingViewHolder, Reservation) -> Unit
    ) {
        // These lazies live only for this call, so each findViewById runs at most once per bind
        // and only for views this reservation actually touches; nothing is cached across binds.
        val itemParkLazy = lazy { itemView.findViewById<CardView>(R.id.item_park) }
        val nameLazy = lazy { itemView.findViewById<TextView>(R.id.name) }
        val distanceLazy = lazy { itemView.findViewById<TextView>(R.id.distance) }
        val totalPriceLazy = lazy { itemView.findViewById<TextView>(R.id.totalPrice) }
        val ratingBarLazy = lazy { itemView.findViewById<RatingBar>(R.id.ratingBar) }
        val ratingTotalLazy = lazy { itemView.findViewById<TextView>(R.id.ratingTotal) }
        val travelMessageLazy = lazy { itemView.findViewById<TextView>(R.id.travelMessage) }
        val equipmentsLazy = lazy { itemView.findViewById<FlexboxLayout>(R.id.equipments) }
        val insuranceLazy = lazy { itemView.findViewById<LinearLayout>(R.id.insurance) }
        val insuranceTextLazy = lazy { itemView.findViewById<TextView>(R.id.insuranceText) }
        val insuranceLogoLazy = lazy { itemView.findViewById<ImageView>(R.id.insuranceLogo) }
        val specialOfferLazy = lazy { itemView.findViewById<TextView>(R.id.specialOffer) }

        // The first item is 85% of the screen width, e.g. 1080 px gives 918 px; other rows fill
        // the parent. The existing layoutParams are mutated, so itemView must already have them.
        if (position == 0) {
            itemView.layoutParams.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The listener is replaced on every bind so it captures this reservation and not the one
        // from an earlier binding of a recycled holder.
        itemView.setOnClickListener { onItemClicked(itemClick, this, reservation, it) }
        getName(nameLazy).text = reservation.from?.name
        val from = reservation.from
        // formatDistance is called only when there is a from location; otherwise the distance text
        // is not touched here.
        if (from != null) {
            getDistance(distanceLazy).text = from.formatDistance(itemView.context, false)
        }
        if (reservation is Parking) {
            getTotalPrice(totalPriceLazy).text = Price.print(reservation.price)
            getRatingBar(ratingBarLazy).visibility = View.VISIBLE
            getRatingTotal(ratingTotalLazy).visibility = View.VISIBLE
            getTravelMessage(travelMessageLazy).visibility = View.GONE
            // This is true only when total is exactly 0. A null rating or null total compares as
            // not equal and falls through to the score check.
            val noHasRating = reservation.from?.rating?.total == 0
            if (noHasRating) {
                getRatingBar(ratingBarLazy).visibility = View.GONE
                getRatingTotal(ratingTotalLazy).visibility = View.GONE
            } else if (NullSafe.getOrNull { getRatingScore(reservation) } != null) {
                getRatingBar(ratingBarLazy).rating =
                    reservation.from!!.rating!!.score!!.toFloat()
                getRatingTotal(ratingTotalLazy).text =
                    "" + (reservation.from?.rating?.total ?: "")
                getRatingBar(ratingBarLazy).visibility = View.VISIBLE
                getRatingTotal(ratingTotalLazy).visibility = View.VISIBLE
            } else {
                getRatingBar(ratingBarLazy).visibility = View.GONE
                getRatingTotal(ratingTotalLazy).visibility = View.GONE
            }
            // Equipment tags belong to parkings only, and insurance is never shown for them.
            getEquipments(equipmentsLazy).visibility = View.VISIBLE
            getInsurance(insuranceLazy).visibility = View.GONE
        } else {
            getRatingBar(ratingBarLazy).visibility = View.GONE
            getRatingTotal(ratingTotalLazy).visibility = View.GONE
            getTravelMessage(travelMessageLazy).visibility = View.VISIBLE
            getEquipments(equipmentsLazy).visibility = View.GONE
            // The block is shown when the active insurance has a quantity above 0;
            // getActiveInsurance is called again below for the picture.
            if (Insurance.getActiveInsurance(reservation.insurance).quantity > 0) {
                getInsurance(insuranceLazy).visibility = View.VISIBLE
                getInsuranceText(insuranceTextLazy).text =
                    itemView.context.getString(R.string.travel_insurance)
                // The logo is requested as a 56 dp square, cross-faded and centred inside the
                // view. Without a picture, the app's borderless logo is loaded instead.
                Insurance.getActiveInsurance(reservation.insurance).picture?.let {
                    Glide.with(itemView.context)
                        .load(
                            it.getUri(
                                Views.dpToPx(itemView.context, 56),
                                Views.dpToPx(itemView.context, 56)
                            )
                        )
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions().centerInside())
                        .into(getInsuranceLogo(insuranceLogoLazy))
                } ?: kotlin.run {
                    Glide.with(itemView.context)
                        .load(R.mipmap.ic_logo_borderless)
                        .into(getInsuranceLogo(insuranceLogoLazy))
                }
            } else {
                getInsurance(insuranceLazy).visibility = View.GONE
            }

            // Non-parking reservations show the free label where a parking shows its printed
            // price.
            getTotalPrice(totalPriceLazy).text =
                itemView.context.getString(R.string.search_travel_detail_freeLabel_title)
        }
        // Tags are cleared first, since a recycled holder would otherwise keep adding to the
        // previous row's tags.
        getEquipments(equipmentsLazy).removeAllViews()
        if (reservation is Parking && reservation.from?.equipments != null) {
            // i counts tags already added. With i = 0, 1, 2 three tags are added, and the check
            // after the third (i = 2 > 1) stops the loop.
            var i = 0
            for (equipment in reservation.from!!.equipments) {
                // Each tag is a new TextView: small text, hint colour, 4 dp horizontal padding,
                // one line ending in an ellipsis.
                val text = TextView(itemView.context)
                TextViewCompat.setTextAppearance(text, android.R.style.TextAppearance_Small)

                text.setTextColor(itemView.resources.getColor(R.color.text_hint, null))
                text.setPadding(
                    Views.dpToPx(itemView.context, 4),
                    0,
                    Views.dpToPx(itemView.context, 4),
                    0
                )
                text.setBackgroundResource(R.drawable.bg_small_purple_light_hollow)
                text.text = equipment.name
                text.maxLines = 1
                text.ellipsize = TextUtils.TruncateAt.END
                getEquipments(equipmentsLazy).addView(text)
                // at most three equipment tags are shown
                if (i > 1) {
                    break
                }
                i++
            }
        }
        // The line needs a non-null percentage. A null tagline becomes empty, and a percentage of
        // 0 or less adds nothing, so both together leave a visible but empty line.
        if (reservation.specialOffer != null && reservation.specialOffer!!.percentage != null) {
            val tagline = if (reservation.specialOffer!!.tagline == null) {
                ""
            } else {
                reservation.specialOffer!!.tagline
            }
            val percentage = if (reservation.specialOffer!!.percentage!! > 0)
                " " + reservation.specialOffer?.userFriendlyPercentage
            else
                ""

            // The leading "" forces string concatenation, giving e.g. the tagline, a space, then
            // userFriendlyPercentage.
            getSpecialOffer(specialOfferLazy).text = "" + tagline + percentage
            getSpecialOffer(specialOfferLazy).visibility = View.VISIBLE
        } else {
            // The text is cleared as well as hidden so a recycled row shows no stale offer.
            getSpecialOffer(specialOfferLazy).text = ""
            getSpecialOffer(specialOfferLazy).visibility = View.GONE
        }
    }

    /**
     * Each getter just reads its Lazy; the first read performs the findViewById for that bind.
     */
    private fun getItemPark(lazy: Lazy<CardView>) = lazy.value

    private fun getName(lazy: Lazy<TextView>) = lazy.value

    private fun getDistance(lazy: Lazy<TextView>) = lazy.value

    private fun getTotalPrice(lazy: Lazy<TextView>) = lazy.value

    private fun getRatingBar(lazy: Lazy<RatingBar>) = lazy.value

    private fun getRatingTotal(lazy: Lazy<TextView>) = lazy.value

    private fun getTravelMessage(lazy: Lazy<TextView>) = lazy.value

    private fun getEquipments(lazy: Lazy<FlexboxLayout>) = lazy.value

    private fun getInsurance(lazy: Lazy<LinearLayout>) = lazy.value

    private fun getInsuranceText(lazy: Lazy<TextView>) = lazy.value

    private fun getInsuranceLogo(lazy: Lazy<ImageView>) = lazy.value

    private fun getSpecialOffer(lazy: Lazy<TextView>) = lazy.value

    /**
     * Forwards this holder and its bound reservation to the callback given to bind.
     */
    private fun onItemClicked(
        itemClick: (ParkingViewHolder, Reservation) -> Unit,
        holder: ParkingViewHolder,
        rental: Reservation,
        v: View
    ) {
        itemClick(holder, rental)
    }

    /**
     * The cast only holds for a Parking; bind calls this solely from its Parking branch, and a
     * missing from or rating yields null.
     */
    private fun getRatingScore(rental: Reservation): Double? {
        val rating = (rental as Parking).from?.rating
        return rating?.score
    }
}
