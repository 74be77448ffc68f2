/*
 * Fills one rental search result card from a Rent: car details, price texts, images and, when the
 * rent's times differ from the requested ones, a block of shifted pickup and return times. The
 * adapter calls bind on each (re)use of the holder, so every field is either set or reset there,
 * and no state survives between binds except the views themselves. formatDelta turns a time
 * difference into a signed hours-and-minutes text for that block.
 */
package com.pelriria.android.app.ui.rent

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelriria.android.app.R
import com.pelriria.android.app.common.formatDistance
import com.pelriria.android.core.Views
import com.pelriria.android.core.common.GlideApp
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.common.CarIdentifiable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

class RentResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The clicked view is received but not passed on; only the holder and the bound rent reach the
     * callback.
     */
    private fun onItemClick(itemClick: (holder: RentResultViewHolder, rent: Rent) -> Unit, holder: RentResultViewHolder, rent: Rent, view: View) {
        itemClick(holder, rent)
    }

    fun bind(
        rent: Rent,
        orientation: Int,
        displayMetrics: DisplayMetrics,
        itemClick: (holder: RentResultViewHolder, rent: Rent) -> Unit,
        fromDate: Long?,
        toDate: Long?
    ) {
        // In a horizontal list each card takes 85% of the screen width, e.g. 1080 px gives 918 px;
        // otherwise it fills the parent.
        if (orientation == RecyclerView.HORIZONTAL) {
            itemView.layoutParams.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The listener is replaced on every bind, so a recycled holder reports the rent it
        // currently shows.
        itemView.setOnClickListener { onItemClick(itemClick, this, rent, it) }
        itemView.findViewById<TextView>(R.id.carName).text = CarIdentifiable.printMakeModel(rent.car)
        if (rent.car?.carBox?.isEnabled == true) {
            itemView.findViewById<View>(R.id.carBox).show()
        } else {
            itemView.findViewById<View>(R.id.carBox).hide()
        }
        // Distance text is shown only when positive and cleared otherwise, so a recycled card
        // never keeps the previous rent's distance.
        if ((rent.from?.distance?.value?.let { it > 0 } == true)) {
            itemView.findViewById<TextView>(R.id.distance).text = rent.from.formatDistance(itemView.context, false)
        } else {
            itemView.findViewById<TextView>(R.id.distance).text = ""
        }

        // Seat and door counts hide their views when missing or zero, and must set VISIBLE again
        // because an earlier bind may have hidden them.
        if ((rent.car?.seats?.let { it > 0 } == true)) {
            itemView.findViewById<TextView>(R.id.seatCount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.seatCount).text = "" + rent.car?.seats
        } else {
            itemView.findViewById<TextView>(R.id.seatCount).visibility = View.GONE
        }
        if ((rent.car?.doors?.let { it > 0 } == true)) {
            itemView.findViewById<TextView>(R.id.doorCount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.doorCount).text = "" + rent.car?.doors
        } else {
            itemView.findViewById<TextView>(R.id.doorCount).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.category).text = Car.printRange(
            itemView.context,
            rent.car?.range
        )

        // The locale comes from the system configuration, while the currency comes from the rent
        // price; dropping fraction digits prints whole amounts only.
        val numberFormat = NumberFormat.getCurrencyInstance(Resources.getSystem().configuration.locale)
        numberFormat.currency = Currency.getInstance(rent.price?.currency)
        numberFormat.maximumFractionDigits = 0

        itemView.findViewById<TextView>(R.id.totalPrice).text = Price.print(rent.detail?.grandTotal, numberFormat)
		itemView.findViewById<TextView>(R.id.dayPrice).text = run {
			val price = Price()
			price.currency = rent.price?.currency
            // The grand total is spread over the rental days and rounded to a whole amount, e.g.
            // 250 over 3 days gives 83. Without a grand total amount the text is left empty.
            val total = rent.detail?.grandTotal?.amount ?: return@run ""
            price.amount = (total.toInt() / Time.getDays(rent.duration)).roundToInt()
			return@run String.format(itemView.context.getString(R.string.search_rent_results_pricePerDay), Price.print(price))
		}
        // Load the picture if any
        rent.car?.picture?.let { media ->
            val uri = media.getUri(
                Views.dpToPx(
                    itemView.context,
                    100
                ), Views.dpToPx(
                    itemView.context,
                    100
                )
            )
            // A remote picture gets the placeholder while loading; with no picture the placeholder
            // itself is loaded below.
            GlideApp.with(itemView.context)
                .load(uri)
                .C()
                .x0(R.drawable.logo_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.imageCar))
        } ?: run {
            Glide.with(itemView)
				.load(R.drawable.logo_placeholder)
                .apply(RequestOptions().C())
                .into(itemView.findViewById<ImageView>(R.id.imageCar))
        }
        rent.from?.picture?.let { media ->
            val uri = media.getUri(
                Views.dpToPx(itemView.context, 80),
                Views.dpToPx(itemView.context, 20))
            GlideApp.with(itemView.context)
                .load(uri)
                .C()
                .into(itemView.findViewById<ImageView>(R.id.imageLogo))
        } ?: run {
            // Clearing the logo view stops a recycled card from showing the previous rent's logo.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.imageLogo))
        }
		// A delta is zero when no date was requested; when fromDate or toDate is given, rent.from
		// or rent.to must be non-null, as the !! would throw.
		val fromDelta: Long = if (fromDate == null) (0) else Appointment.getLocalTime(rent.from!!) - fromDate
		val toDelta: Long = if (toDate == null) (0) else Appointment.getLocalTime(rent.to!!) - toDate
		// Each branch below sets the zone from that end of the rent before formatting, so the from
		// zone never leaks into the to text.
		val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
		dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // The flexible block appears only if at least one end moved; each end's row is then shown
        // or hidden on its own.
        if (fromDelta == 0L && toDelta == 0L) {
            itemView.findViewById<ConstraintLayout>(R.id.flexible).hide()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.flexible).show()
            if (fromDelta != 0L) {
                // Date && local time
                dateFormat.timeZone = TimeZone.getTimeZone(rent.from?.timezone)
				itemView.findViewById<TextView>(R.id.flexibleFromDate).text = itemView.context.getString(R.string.search_rent_fromPlace_hint) + ' ' + dateFormat.format(rent.from?.date)
				itemView.findViewById<TextView>(R.id.flexibleFromDelta).text = formatDelta(fromDelta, itemView.context)
				itemView.findViewById<ConstraintLayout>(R.id.flexibleFrom).show()
            } else {
				itemView.findViewById<ConstraintLayout>(R.id.flexibleFrom).hide()
            }
            if (toDelta != 0L) {
                // Date && local time
                dateFormat.timeZone = TimeZone.getTimeZone(rent.to?.timezone)
				itemView.findViewById<TextView>(R.id.flexibleToDate).text = itemView.context.getString(R.string.search_rent_toPlace_hint) + ' ' + dateFormat.format(rent.to?.date)
				itemView.findViewById<TextView>(R.id.flexibleToDelta).text = formatDelta(toDelta, itemView.context)
				itemView.findViewById<ConstraintLayout>(R.id.flexibleTo).show()
            } else {
				itemView.findViewById<ConstraintLayout>(R.id.flexibleTo).hide()
            }
        }
    }

    /**
     * A null delta gives an empty text.
     */
    fun formatDelta(delta: Long?, context: Context): String {
        if (delta == null) {
            return ""
        }

        // Division by 60 then 1000 truncates toward zero, e.g. 5,400,000 gives 90 and 59,999 gives
        // 0.
        val deltaInSeconds = delta / 60 / 1000

        // Below 60 the value is printed as minutes alone, with "+" only when positive, e.g. 30
        // gives "+" and the minutes text for 30; negatives carry their own minus sign.
        return if (abs(deltaInSeconds) < 60) {
            val sign = if (deltaInSeconds > 0) "+" else ""
            sign + String.format(context.getString(R.string.unit_min_value), deltaInSeconds)
        } else {
            val sign = if (deltaInSeconds > 0) "+" else ""
            // Hours keep the sign and minutes drop it, e.g. -90 gives hours -1 and minutes 30, and
            // 120 gives hours 2 with no minutes part.
            val hours = deltaInSeconds / 60
            val minutes = abs(deltaInSeconds) % 60

            sign + String.format(context.getString(R.string.unit_hh_value), hours) +
            if (minutes > 0) " " + String.format(context.getString(R.string.unit_min_value), minutes) else ""
        }
    }
}
