/*
 * Shows a past Charge as a card: each overridden property derives one text from the bound item,
 * and loadBackground adds a fixed image on top of the base background step.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrelor.android.core.ui.ktx.visible
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.toSummary
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Price

internal class CMCViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener
) : PastViewHolder<Charge>(
    itemView,
    listener
) {
    private val background by lazy {
        itemView.findViewById<ImageView>(R.id.ivBackground)
    }

    override val subtitle: String?
        get() {
            // Null when the charge lacks an origin or that origin lacks an address.
            return item.from?.address?.name
        }

    override val priceText: String?
        get() {
            // Null, not an empty string, when the charge has no price.
            return item.price?.let { Price.print(it) }
        }

    override val titleText: String
        get() = itemView.context.getString(R.string.unicorn_cmc_oldchargescard_title)

    override val summary: CharSequence
        get() = item.toSummary(false, itemView.context)

    override val note: String?
        get() = null

    override fun loadBackground() {
        super.loadBackground()
        // The view is made visible before Glide cross-fades the bundled drawable into it.
        background.visible()
        Glide.with(itemView.context)
            .load(R.drawable.img_background_cmc_past)
            .transition(DrawableTransitionOptions().crossFade())
            .into(background)
    }
}
