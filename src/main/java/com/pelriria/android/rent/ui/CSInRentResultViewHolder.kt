/*
 * Fills one row of a recycler list of rental results and hands taps to a callback supplied by the
 * caller. bind sets the row's width, wires the click, and writes the title, description, price and
 * picture from the city's rent offer rather than from the Carsharing item, which is only handed
 * back on click.
 */
package com.pelriria.android.rent.ui

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Price

class CSInRentResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        cs: Carsharing,
        position: Int,
        displaymetrics: DisplayMetrics,
        itemClick: (holder: CSInRentResultViewHolder, item: Carsharing) -> Unit,
        city: City
    ) {
        val view = itemView
        // Each view lookup is wrapped in a lazy that the private getters below resolve; these
        // lazies live only for one bind call, so every bind looks the views up again.
        val titleView = lazy { view.findViewById<TextView>(R.id.title) }
        val descriptionView = lazy { view.findViewById<TextView>(R.id.description) }
        val priceView = lazy { view.findViewById<TextView>(R.id.price) }
        val logoView = lazy { view.findViewById<ImageView>(R.id.logo) }

        // The first row is narrowed to 85% of the screen width, e.g. 1080 px gives 918. Every
        // other row is reset to MATCH_PARENT, which matters because holders are recycled and may
        // still carry the narrowed width.
        if (position == 0) {
            val width = (displaymetrics.widthPixels * 0.85).toInt()
            view.layoutParams.width = width
        } else {
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view.setOnClickListener {
            onItemClicked(itemClick, cs)
        }

        // With no rent offer, the title and description are set to null text.
        getTitleView(titleView).text = city.rentOffer?.title
        getDescriptionView(descriptionView).text = city.rentOffer?.description
        // The string resource is used as a format pattern filled with the printed price;
        // Price.print receives null when there is no offer.
        getPriceView(priceView).text = String.format(
            view.context.getString(R.string.search_rent_results_pricePerDay),
            Price.print(city.rentOffer?.price)
        )

        // Without an offer or picture the image view is left untouched, so a recycled row keeps
        // whichever logo it last showed.
        city.rentOffer?.picture?.let { picture ->
            Glide.with(view.context).load(picture.getUri(view.context)).centerInside()
                .into((getLogoView(logoView)))
        }
    }

    private fun getTitleView(lazy: Lazy<TextView>): TextView {
        return lazy.value
    }

    private fun getDescriptionView(lazy: Lazy<TextView>): TextView {
        return lazy.value
    }

    private fun getPriceView(lazy: Lazy<TextView>): TextView {
        return lazy.value
    }

    private fun getLogoView(lazy: Lazy<ImageView>): ImageView {
        return lazy.value
    }

    private fun onItemClicked(
        itemClick: (holder: CSInRentResultViewHolder, item: Carsharing) -> Unit,
        cs: Carsharing
    ) {
        // Passes this holder together with the item given to the bind call that set the listener.
        itemClick.invoke(this@CSInRentResultViewHolder, cs)
    }
}
