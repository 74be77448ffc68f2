/*
 * Computes the image, texts and price that PastViewHolder shows for a past Ride row. Each value is
 * computed from the bound item whenever it is read: the car picture, the pickup date, the grand
 * total, a seat-count title and a relative-time divider.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.garrelor.android.common.NullSafe
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.basic.Dates
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import java.util.Date

class RidePastViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener,
) : PastViewHolder<Ride>(itemView, listener) {

    override val imageUrl: String
        get() {
        // One pixel size from image_past_booking_size is used as both width and height, so the
        // picture is requested square.
        val sizeRes: Int = itemView.context.resources
            .getDimensionPixelSize(R.dimen.image_past_booking_size)
        return Car.getPicture(item.car)
            .getUri(sizeRes, sizeRes)
    }

    override val subTitleText: String
        get() {
        // The pickup time zone is set on the shared dateFormat before formatting, so the next line
        // formats the date in that zone.
        Dates.applyTimeZone(dateFormat, item.from?.timezone)
        return Dates.formatDate(NullSafe.getOrNull { this.getPickupDate() }, dateFormat)
    }

    private fun getPickupDate(): Date? = item.from?.date

    override val priceText: String?
        get() {
        // Stays null when detail or grandTotal is null, so the getter returns null instead of a
        // price.
        var priceText: String? = null
        item.detail?.grandTotal?.also {
            priceText = Price.print(it)
        }
        return priceText
    }

    override val titleText: String
        get() {
        // The seat count is a range when min and max differ, for example 3 and 5 give "3-5", and
        // otherwise just the minimum, for example 4 and 4 give "4".
        return String.format(
            itemView.context.getString(R.string.transfer_booking_people),
            if (item.car?.minSeats != item.car?.maxSeats) "${item.car?.minSeats}-${item.car?.maxSeats}" else item.car?.minSeats.toString()
        )
    }

    override val dividerText: CharSequence
        get() = getRelativeTimeText(item, false, itemView.context)
}
