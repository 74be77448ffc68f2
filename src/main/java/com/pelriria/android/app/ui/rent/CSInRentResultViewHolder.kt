/*
 * Binds one rent result row in a RecyclerView. Title, description, price and logo all come from
 * the city's rent offer. The Carsharing item is only handed back through the click callback. The
 * first row is narrowed to 85% of the screen width, and every later row fills its parent.
 */
package com.pelriria.android.app.ui.rent

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Price

class CSInRentResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        cs: Carsharing,
        position: Int,
        displaymetrics: DisplayMetrics,
        itemClick: (CSInRentResultViewHolder, Carsharing) -> Unit,
        city: City
    ) {
        // Example: on a 1080 px wide screen the first row is (1080 * 0.85).toInt() = 918 px. The
        // width is set again for other positions because recycled views keep their earlier layout
        // params.
        if (position == 0) {
            val width = (displaymetrics.widthPixels * 0.85).toInt()
            itemView.layoutParams.width = width
        } else {
            itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        itemView.setOnClickListener {
            itemClick(this, cs)
        }
        val title = itemView.findViewById<View>(R.id.title) as TextView
        val rentOffer = city.getRentOffer()
        // A null rent offer sets null text here, which leaves the title and description empty.
        title.text = (rentOffer?.getTitle())

        val description = itemView.findViewById<View>(R.id.description) as TextView
        description.text = (rentOffer?.getDescription())

        val price = itemView.findViewById<View>(R.id.price) as TextView
        val template = itemView.context.getString(R.string.search_rent_results_pricePerDay)
        // The offer's price is formatted by Price.print and placed into the per-day template
        // string.
        price.text = (String.format(template, Price.print(rentOffer?.getPrice())))

        val logo = itemView.findViewById<View>(R.id.logo) as ImageView
        val picture = rentOffer?.getPicture()
        // The logo is only loaded when the offer has a picture.
        if (null != picture) {
            val uri = picture.getUri(itemView.context)
            Glide.with(itemView.context).load(uri).B().into(logo)
        }
    }
}
