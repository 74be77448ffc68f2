/*
 * Shows a past Contract as a card in the same way as CMCViewHolder. The overridden properties read
 * the offer name, the grand total and the last-modified time from the bound item, and
 * loadBackground shows its own bundled image.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.core.ui.ktx.visible
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.toSummary
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Price

internal class SubPastViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener
) : PastViewHolder<Contract>(
    itemView,
    listener
) {
    private val background by lazy {
        itemView.findViewById<ImageView>(R.id.ivBackground)
    }

    override val priceText: String?
        get() {
            // Null if the contract has no detail or no grand total.
            return item.detail?.grandTotal?.let {
                Price.print(it)
            }
        }

    override val subtitle: String?
        get() {
            return item.modified?.time?.let {
                // FORMAT_NO_MONTH_DAY leaves out the day of the month, so only a coarser date is
                // shown; the subtitle is null when no modified date is set.
                DateUtils.formatDateTime(itemView.context, it, DateUtils.FORMAT_NO_MONTH_DAY)
            }
        }

    override val titleText: String?
        get() = item.offer?.name

    override val summary: CharSequence
        get() = item.toSummary(false, itemView.context)

    override val note: String?
        get() = null

    override fun loadBackground() {
        super.loadBackground()
        // The view is made visible before Glide loads the drawable into it, as in CMCViewHolder.
        background.visible()
        Glide.with(itemView.context)
            .load(R.drawable.background_cmc_sub_past)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(RequestOptions().h())
            .into(background)
    }
}
