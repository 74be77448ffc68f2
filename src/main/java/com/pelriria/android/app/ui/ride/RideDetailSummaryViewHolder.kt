/*
 * Fills one ride summary card from a Ride: names and total price as text, car picture and ride
 * logo through Glide, seat, luggage and plate rows shown or hidden by value, and a rebuilt list of
 * option rows. Each of these views is set or cleared on every bind call, so a recycled holder
 * never keeps values from an earlier ride.
 */
package com.pelriria.android.app.ui.ride

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.CarIdentifiable

class RideDetailSummaryViewHolder(itemView: View) : AbsSearchDetailActivity.ViewHolder(itemView) {

    /**
     * Each view is looked up by id once, on first access, and then reused across binds.
     */
    private val name: TextView by lazy { itemView.findViewById(R.id.name) }
    private val category: TextView by lazy { itemView.findViewById(R.id.category) }
    private val totalPrice: TextView by lazy { itemView.findViewById(R.id.totalPrice) }
    private val imageCar: ImageView by lazy { itemView.findViewById(R.id.imageCar) }
    private val imageLogo: ImageView by lazy { itemView.findViewById(R.id.imageLogo) }
    private val passengerCount: TextView by lazy { itemView.findViewById(R.id.passengerCount) }
    private val luggageCount: TextView by lazy { itemView.findViewById(R.id.luggageCount) }
    private val licensePlate: TextView by lazy { itemView.findViewById(R.id.licensePlate) }
    private val optionsContainer: LinearLayout by lazy { itemView.findViewById(R.id.optionsContainer) }

    fun bind(ride: Ride) {
        itemView.apply {
            name.text = CarIdentifiable.printMakeModel(ride.car)
            category.text = Car.printRange(context, ride.car?.range)

            totalPrice.text = Price.print(ride.detail?.grandTotal)

            // The chained into() returns a non-null Glide target, so imageSaved is null only when
            // the car or its picture is missing. The picture is requested at 225 by 150 dp,
            // converted to pixels.
            val imageSaved = ride.car?.picture?.let { picture ->
                Glide.with(context).load(
                    picture.getUri(
                        Views.dpToPx(context, 225),
                        Views.dpToPx(context, 150)
                    )
                ).dontTransform()
                    .placeholder(R.drawable.logo_placeholder)
                    .into(imageCar)
            }
            // Without a picture the placeholder is loaded into imageCar itself, so the previous
            // ride's image does not stay on a recycled view.
            if (imageSaved == null) {
                Glide.with(this)
                    .load(R.drawable.logo_placeholder)
                    .apply(RequestOptions().dontTransform())
                    .into(imageCar)
            }
            // Both rows are made visible again first, because an earlier bind may have hidden
            // them.
            passengerCount.show()
            luggageCount.show()
            if (ride.car?.minSeats != null)
                // Equal bounds print one number and different bounds print a range, e.g. minSeats
                // 4 and maxSeats 7 give "4-7".
                passengerCount.text =
                    if (ride.car?.minSeats != ride.car?.maxSeats) "${ride.car?.minSeats}-${ride.car?.maxSeats}" else "${ride.car?.minSeats}"
            else passengerCount.gone()
            if (ride.car?.luggage != null)
                luggageCount.text = "${ride.car?.luggage}"
            else
                luggageCount.gone()
            ride.car?.plateNumber?.let { plateNumber ->
                licensePlate.text = plateNumber
                licensePlate.show()
            } ?: run {
                licensePlate.gone()
            }
            // The logo comes from the ride rather than the car and is requested at 80 by 20 dp.
            val imageLogoSaved = ride.picture?.let { picture ->
                Glide.with(context).load(
                    picture.getUri(
                        Views.dpToPx(context, 80),
                        Views.dpToPx(context, 20)
                    )
                ).dontTransform()
                    .into(imageLogo)
            }
            // Clearing removes a logo left from a previous ride when this ride has none.
            if (imageLogoSaved == null) {
                Glide.with(context)
                    .clear(imageLogo)
            }
            // Emptied first so that binding again does not append duplicate rows.
            optionsContainer.removeAllViews()
            ride.options.forEach { option ->
                if (option.price?.amount == 0 || option.quantity != 0) {
                    val optionChecked = OptionChecked(context).apply {
                        setOptionTitle(option.name)
                        // The quantity is shown only above 1. Because of the ?: 0 check, the !! is
                        // reached only when the quantity is not null.
                        if ((option.quantity ?: 0) > 1) setQuantity(option.quantity!!)
                    }
                    // A separator goes before every option row, including the first.
                    optionsContainer.addView(ItemSeparator(context))
                    optionsContainer.addView(optionChecked)
                }
            }
        }
    }
}
