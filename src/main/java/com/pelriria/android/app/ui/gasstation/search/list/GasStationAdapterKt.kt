/*
 * Fills one gas station row from a UIGasStation: logo, name, formatted distance and a horizontal
 * fuel list that snaps item by item. Both the row and each fuel item forward taps to the same
 * optional callback, passing the station.
 */
@file:JvmName("GasStationAdapterKt")

package com.pelriria.android.app.ui.gasstation.search.list

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.pelriria.android.app.databinding.ItemGasstationBinding
import com.pelriria.android.app.ui.gasstation.search.UIGasStation
import com.pelriria.android.app.ui.home.MarginItemDecoration
import com.pelriria.android.core.data.model.Distance

fun ItemGasstationBinding.initGasStation(
        item: UIGasStation,
        onClick: ((UIGasStation) -> Unit)? = null,
) {
    // No logo load is started when url is null; any previous logo is cleared instead.
    item.url?.let { url ->
        Glide.with(logoImage.context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(logoImage)
    } ?: run {
        Glide.with(logoImage.context).clear(logoImage)
        logoImage.setImageDrawable(null)
    }
    nameText.text = item.name

    distanceText.context.let { context ->
        distanceText.text = Distance.print(context, item.distance)
    }
    // A new fuel adapter is built on every call, so a recycled row never shows the previous
    // station's fuels.
    pumpList.adapter = GasStationFuelAdapter(item.fuels) { onClick?.invoke(item) }
    pumpList.run {
        if (itemDecorationCount > 0) {
            for (index in 0 until itemDecorationCount) {
                removeItemDecorationAt(index)
            }
        }
        addItemDecoration(MarginItemDecoration((15).dpToPxInt()))
        // Check if it is not set before to set it.
        if (onFlingListener == null) {
            // A snap helper installs itself as the fling listener, and attaching one while a
            // listener is already set throws, so rebinding a recycled row skips this step.
            ItemSnapHelper().attachToRecyclerView(this)
        }
    }

    onClick?.let {
        root.setOnClickListener { onClick(item) }
    }
}
