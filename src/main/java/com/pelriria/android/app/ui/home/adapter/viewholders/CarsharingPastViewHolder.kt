/*
 * Supplies the title, subtitle, price, image and divider values that PastViewHolder needs for a
 * finished Carsharing item. Each getter reads item on every access, so the values always follow
 * the item currently bound.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable

class CarsharingPastViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener,
) : PastViewHolder<Carsharing>(itemView, listener) {

    /**
     * Divider shows the item's time relative to now, with the flag passed as false.
     */
    override val dividerText: CharSequence
        get() = getRelativeTimeText(item, false, itemView.context)

    override val imageUrl: String
        get() {
            // One dimension is used for both width and height, so the requested picture is square
            // at the past-booking thumbnail size.
            val size =
                itemView.context.resources.getDimensionPixelSize(R.dimen.image_past_booking_size)
            return Car.getPicture(item.car).getUri(size, size)
        }

    override val priceText: String?
        get() {
            val price = item.price
            // With no price the text is null rather than a formatted zero.
            return price?.let { Price.print(it) }
        }

    override val subTitleText: String?
        get() {
            val carsharing: Carsharing = item
            // Null when the start location, its spot or the spot name is missing.
            return carsharing.from?.spot?.name
        }

    override val titleText: String
        get() {
            val carsharing: Carsharing = item
            return ISimpleCarIdentifiable.printName(carsharing)
        }
}
