/*
 * Shows a finished rent in the past-booking card. The title is the car's printed name, the
 * subtitle is the name of the spot the rent started from, the price is the grand total, and the
 * background is a car picture URI.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable

class RentPastViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener
): PastViewHolder<Rent>(itemView, listener) {

    //region Data bindings
    override val dividerText: CharSequence
        get() = getRelativeTimeText(item, false, itemView.context)
    override val imageUrl: String
        get() {
            val res = itemView.context.getResources()
            // The picture is requested as a square whose side is the image_past_booking_size
            // dimension in pixels.
            val size = res.getDimensionPixelSize(R.dimen.image_past_booking_size)
            return Car.getPicture(item.car).getUri(size, size)
        }
    /**
     * If detail or grandTotal is null, the price is null and the base bind hides the price view.
     */
    override val priceText: String?
        get() = item.detail?.grandTotal?.let(Price::print)
    override val subTitleText: String?
        get() = item.from?.spot?.name
    override val titleText: String
        get() = ISimpleCarIdentifiable.printName(item)
    //endregion Data bindings
}
