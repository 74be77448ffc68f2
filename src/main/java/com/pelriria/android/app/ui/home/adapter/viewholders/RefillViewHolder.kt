/*
 * Shows a refill in the past-booking card. The title is a fixed string, the subtitle is the name
 * of the start address, and the price is the grand total. The background always shows a bundled
 * refill picture instead of an image loaded from a URL.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrelor.android.core.ui.ktx.setVisible
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill

class RefillViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener
): PastViewHolder<Refill>(itemView, listener) {
    /**
     * The base class keeps its background view private, so this holder looks up the same id
     * itself.
     */
    private val ivBackgroundView by lazy { itemView.findViewById<ImageView>(R.id.ivBackground) }

    //region Data bindings
    override val dividerText: CharSequence
        get() = getRelativeTimeText(item, false, itemView.context)
    override val imageUrl: String?
        get() = null
    override val priceText: String?
        get() = item.detail?.grandTotal?.let(Price::print)
    override val subTitleText: String?
        get() = item.from?.address?.name
    override val titleText: String
        get() = itemView.context.getString(R.string.unicorn_total_pastbooking_card_refueling)
    //endregion Data bindings

    //region ViewModel UI binders
    override fun bind() {
        // super.bind() hides the background because imageUrl is null. It must run first so that
        // the calls after it can make the view visible again and load the local drawable.
        super.bind()
        ivBackgroundView.setVisible()
        Glide.with(itemView.context)
            .load(R.drawable.img_background_refill_past)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivBackgroundView)
    }
    //endregion ViewModel UI binders
}
