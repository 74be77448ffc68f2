/*
 * Fills one rent search result card in a RecyclerView row from a Rent: car name, phone unlock box,
 * distance, seat and door counts, category, total and per-day price, car and logo images, an
 * optional section comparing the offer's times with the requested ones, and a special-offer
 * banner. Child views are found lazily and cached in the holder, and bind writes them on each
 * call. Most views get both a shown and a hidden state, because a holder is reused for other rows
 * and would otherwise keep the previous row's content.
 */
package com.pelriria.android.rent.ui.rent

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.ui.utils.formatDistance
import com.pelriria.android.core.common.gone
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

/**
 * Each view field calls findViewById on first access and then keeps that view for the life of the
 * holder.
 */
class RentResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Formats a time delta in milliseconds as signed minutes, or hours and minutes
    private fun formatDelta(delta: Long?, context: Context): String {
        // A null delta gives empty text. bind never passes null, since it falls back to 0L.
        if (delta == null) {
            return ""
        }
        // Integer division truncates toward zero, so 90_500 ms gives 1 minute and -59_999 ms gives
        // 0.
        val minutes = delta / 60 / 1000
        // Under an hour only minutes are shown. Otherwise whole hours are shown, plus the absolute
        // remaining minutes when they are non-zero. For example, 150 minutes gives hours 2 and
        // minutes 30, and -150 gives hours -2 and minutes 30. A "+" is prefixed only for positive
        // values.
        return if (abs(minutes) < 60) {
            "${if (minutes > 0) "+" else ""}${String.format(context.getString(com.garrelor.app.R.string.unit_min_value), minutes)}"
        } else {
            "${if (minutes > 0) "+" else ""}${String.format(
                context.getString(com.garrelor.app.R.string.unit_hh_value), minutes / 60
            )}${if (abs(minutes) % 60 > 0) " ${String.format(context.getString(com.garrelor.app.R.string.unit_min_value), abs(minutes) % 60)}" else ""}"
        }
    }

    private val itemCar: CardView by lazy { itemView.findViewById(R.id.item_car) }
    private val carName: TextView by lazy { itemView.findViewById(R.id.carName) }
    private val distance: TextView by lazy { itemView.findViewById(R.id.distance) }
    private val seatCount: TextView by lazy { itemView.findViewById(R.id.seatCount) }
    private val doorCount: TextView by lazy { itemView.findViewById(R.id.doorCount) }
    private val category: TextView by lazy { itemView.findViewById(R.id.category) }
    private val totalPrice: TextView by lazy { itemView.findViewById(R.id.totalPrice) }
    private val dayPrice: TextView by lazy { itemView.findViewById(R.id.dayPrice) }

    private val carBox: LinearLayout by lazy { itemView.findViewById(R.id.carBox) }
    /**
     * Looked up inside carBox rather than the whole item.
     */
    private val tvBluetooth: TextView by lazy { carBox.findViewById(R.id.tvBluetooth) }

    private val imageCar: ImageView by lazy { itemView.findViewById(R.id.imageCar) }
    private val imageLogo: ImageView by lazy { itemView.findViewById(R.id.imageLogo) }

    private val flexible: ConstraintLayout by lazy { itemView.findViewById(R.id.flexible) }
    private val flexibleFromDate: TextView by lazy { itemView.findViewById(R.id.flexibleFromDate) }
    private val flexibleFromDelta: TextView by lazy { itemView.findViewById(R.id.flexibleFromDelta) }
    private val flexibleFrom: ConstraintLayout by lazy { itemView.findViewById(R.id.flexibleFrom) }
    private val flexibleToDate: TextView by lazy { itemView.findViewById(R.id.flexibleToDate) }
    private val flexibleToDelta: TextView by lazy { itemView.findViewById(R.id.flexibleToDelta) }
    private val flexibleTo: ConstraintLayout by lazy { itemView.findViewById(R.id.flexibleTo) }

    private val specialOfferInclude: LinearLayout by lazy { itemView.findViewById(R.id.specialOfferInclude) }
    /**
     * Looked up inside the special-offer include.
     */
    private val specialOffer: TextView by lazy { specialOfferInclude.findViewById(R.id.specialOffer) }

    @SuppressLint("SetTextI18n")
    fun bind(
        rent: Rent,
        index: Int,
        displaymetrics: DisplayMetrics,
        itemClick: (RentResultViewHolder, Rent) -> Unit,
        fromTime: Long?,
        toTime: Long?,
    ) {
        // The first row is narrowed to 85% of the screen width, so 1080 px gives 918 px. Other
        // rows must reset to MATCH_PARENT, or a holder recycled from row 0 would stay narrow.
        if (index == 0) {
            itemView.layoutParams.width = (displaymetrics.widthPixels * 0.85).toInt()
        } else {
            itemView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }
        // The listener is replaced on every bind, so a click reports this holder with the Rent
        // last bound to it.
        itemView.setOnClickListener { itemClick(this, rent) }
        carName.text = CarIdentifiable.printMakeModel(rent.car)
        // Free-floating cars and cars with an enabled car box show the same unlock title. A
        // missing car or neither case hides the box.
        if (rent.car?.isFreeFloating == true) {
            carBox.show()
            tvBluetooth.text =
                itemView.context.resources.getText(com.garrelor.app.R.string.search_rent_results_unlockSmartphone_title)
        } else if (rent.car?.getCarBox()?.isEnabled == true) {
            carBox.show()
            tvBluetooth.text =
                itemView.context.resources.getText(com.garrelor.app.R.string.search_rent_results_unlockSmartphone_title)
        } else {
            carBox.gone()
        }
        // Distance text appears only for a positive value. Zero, negative or missing distance
        // clears it.
        rent.from?.distance?.value?.let { distance ->
            if (distance > .0) {
                this.distance.text = formatDistance(
                    rent.from,
                    context = itemView.context,
                    false
                )
            } else {
                this.distance.text = ""
            }
        } ?: kotlin.run { this.distance.text = "" }
        // A missing or non-positive seat count hides the field. Doors follow the same rule below.
        rent.car?.seats?.let { seats ->
            if (seats > 0) {
                seatCount.visibility = View.VISIBLE
                seatCount.text = "$seats"
            } else {
                seatCount.visibility = View.GONE
            }
        } ?: kotlin.run {
            seatCount.visibility = View.GONE
        }
        rent.car?.doors?.let { doors ->
            if (doors > 0) {
                doorCount.visibility = View.VISIBLE
                doorCount.text = "$doors"
            } else {
                doorCount.visibility = View.GONE
            }
        } ?: kotlin.run {
            doorCount.visibility = View.GONE
        }
        category.text = Car.printRange(pContext = itemView.context, pValue = rent.car?.range)
        // Currency formatting uses the first system locale with the rent's currency code.
        // Currency.getInstance throws for a null or unknown ISO 4217 code. With zero fraction
        // digits, amounts show in whole units.
        val numberFormat = NumberFormat.getCurrencyInstance(Resources.getSystem().configuration.locales.get(0))
        numberFormat.currency = Currency.getInstance(rent.price?.currency)
        numberFormat.maximumFractionDigits = 0
        totalPrice.text = Price.Companion.print(rent.detail?.grandTotal, numberFormat)
        // Without a grand total amount the per-day text is left empty.
        val grandTotalAmount = rent.detail?.grandTotal?.amount
        dayPrice.text = if (grandTotalAmount == null) "" else String.format(
            itemView.context.getString(com.garrelor.app.R.string.search_rent_results_pricePerDay),
            Price.Companion.print(
                price = Price().apply {
                    currency = rent.price?.currency
                    // Per-day price is the grand total divided by the day count, rounded, e.g. 250
                    // over 3 days shows 83.
                    amount = (grandTotalAmount / Time.getDays(rent.duration)).roundToInt()
                }
            )
        )

        // Load picture car
        rent.car?.picture?.let { picture ->
            val size = Views.dpToPx(itemView.context, 100)
            // Requests a 100 dp square image scaled to fit, showing the placeholder while loading.
            Glide.with(itemView.context)
                .load(picture.getUri(size, size))
                .centerInside()
                .placeholder(R.drawable.logo_placeholder)
                .into(imageCar)
        } ?: run {
            // Without a picture the placeholder is loaded outright, which also replaces a recycled
            // row's car image.
            Glide.with(itemView)
                .load(R.drawable.logo_placeholder)
                .apply(RequestOptions().centerInside())
                .into(imageCar)
        }

        // Load picture logo
        rent.from?.picture?.let { picture ->
            Glide.with(itemView.context)
                .load(
                    picture.getUri(
                        pWidth = Views.dpToPx(itemView.context, 80),
                        pHeight = Views.dpToPx(itemView.context, 20)
                    )
                )
                .centerInside()
                .into(imageLogo)
        } ?: run {
            // Clearing drops any logo left from the row this holder showed before.
            Glide.with(itemView.context).clear(imageLogo)
        }

        // Each delta is the offer's local time minus the requested time in milliseconds. A
        // requested 10:00 against an offer at 10:30 gives 1_800_000, shown as a positive 30
        // minutes. A null requested time yields 0, meaning no difference. A non-null fromTime
        // requires rent.from to be non-null, and toTime likewise requires rent.to.
        val fromDelta = fromTime?.let { Appointment.getLocalTime(rent.from!!) - it } ?: 0L
        val toDelta = toTime?.let { Appointment.getLocalTime(rent.to!!) - it } ?: 0L
        // UTC is only the starting zone. Each side sets its own location's zone before formatting.
        val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // The section is hidden only when both deltas are zero. Otherwise each side is shown or
        // hidden on its own.
        if (fromDelta == 0L && toDelta == 0L) {
            flexible.gone()
        } else {
            flexible.show()
            // from
            if (fromDelta != 0L) {
                // An unrecognised timezone ID makes TimeZone.getTimeZone fall back to GMT.
                dateFormat.timeZone = TimeZone.getTimeZone(rent.from?.timezone)
                flexibleFromDate.text =
                    "${itemView.context.getString(com.garrelor.app.R.string.search_rent_fromPlace_hint)} ${
                        rent.from?.date?.let { date ->
                            dateFormat.format(date)
                        }
                    }"
                flexibleFromDelta.text = formatDelta(fromDelta, itemView.context)
                flexibleFrom.show()
            } else {
                flexibleFrom.gone()
            }

            // to
            if (toDelta != 0L) {
                dateFormat.timeZone = TimeZone.getTimeZone(rent.to?.timezone)
                flexibleToDate.text =
                    "${itemView.context.getString(com.garrelor.app.R.string.search_rent_toPlace_hint)} ${
                        rent.to?.date?.let { date ->
                            dateFormat.format(date)
                        }
                    }"
                flexibleToDelta.text = formatDelta(toDelta, itemView.context)
                flexibleTo.show()
            } else {
                flexibleTo.gone()
            }
        }

        // special offer
        if (rent.specialOffer?.percentage != null) {
            // The message is the tagline, or empty when it is null, followed by a space and the
            // user-friendly percentage only when the percentage is above zero. A zero percentage
            // therefore shows the tagline alone.
            val message = "${rent.specialOffer!!.tagline ?: ""}${
                if (rent.specialOffer!!.percentage!! > .0)
                    " ${rent.specialOffer?.userFriendlyPercentage}"
                else
                    ""
            }"
            specialOffer.text = message
            specialOfferInclude.visibility = View.VISIBLE
        } else {
            specialOffer.text = ""
            specialOfferInclude.visibility = View.GONE
        }
    }
}
