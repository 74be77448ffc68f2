/*
 * Shows coupons in a RecyclerView, with expired and used coupons placed after the rest, and passes
 * a tapped coupon to a callback. updateItems replaces the list and animates the change through
 * DiffUtil, and removeCoupon drops one row by its code. setDiffItems marks coupons by modelId;
 * when a marked coupon is bound it gets a fading highlight, and that mark is then used up.
 * ViewHolder sets text, colors and a service tag from the coupon's status, modelId, credit and
 * quota fields.
 */
package com.pelriria.android.app.ui.coupons.adapter

import android.graphics.drawable.TransitionDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.printDiscount

/**
 * onSelect is given to every ViewHolder created here and is called with the coupon bound to the
 * tapped row.
 */
open class CouponsAdapter(val onSelect: (Coupon) -> Unit) :
    RecyclerView.Adapter<CouponsAdapter.ViewHolder>() {

    /**
     * Backing list for positions and the item count; the shown code changes it only in updateItems
     * and removeCoupon.
     */
    private val items = mutableListOf<Coupon>()
    /**
     * Coupons still waiting to be highlighted; entries are removed as they are matched, so each
     * mark gives at most one highlight.
     */
    private val diffItems = mutableListOf<Coupon>()

    private fun isNew(coupon: Coupon): Boolean {
        // Linear search by modelId, so a coupon counts as new when any marked coupon has the same
        // modelId, even if the codes differ; two null modelIds also match.
        val pair = diffItems.withIndex().firstOrNull { it.value.modelId == coupon.modelId }
        return if (pair != null) {
            Log.debug("CouponsAdapter", "isNew: ${coupon.code}")
            // Removing the match stops the highlight from repeating when the row is rebound after
            // a scroll or an update; if two rows share one modelId, only the first one bound is
            // highlighted.
            diffItems.removeAt(pair.index)
            true
        } else {
            false
        }
    }

    /**
     * The payload form goes straight to the base class, which calls the two-argument
     * onBindViewHolder, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]
                .also {
                    // isNew changes diffItems, so calling it more than once per bind would use up
                    // marks that belong to other bindings.
                    val isNew = isNew(it)
                    holder.bind(it, isNew)
                }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_coupons, parent, false)
        return ViewHolder(view, onSelect = onSelect)
    }

    fun removeCoupon(coupon : Coupon){
        // Rows are matched by code here, not by modelId as in isNew; the first match is removed
        // and its position is notified so the row animates out.
        val index = items.indexOfFirst { it.code == coupon.code }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun setDiffItems(couponsDiff : MutableList<Coupon>) {
        // Clearing first means each call replaces the marks instead of adding to them; marks are
        // used up during binding, so rows bound before this call are highlighted only if they are
        // bound again.
        diffItems.clear()
        diffItems.addAll(couponsDiff)
        Log.debug("CouponsAdapter", "setDiff: ${couponsDiff.size}")
    }

    fun updateItems(list: List<Coupon>) {
        // Example: statuses [expired A, available B, used C, soon D] become [B, D, A, C]; each
        // group keeps its input order.
        val statusNoEdit = listOf("status_expired", "status_used")
        val availableItems = list.filterNot { statusNoEdit.contains(it.status) }.toMutableList()
        availableItems.addAll(list.filter { statusNoEdit.contains(it.status) })
        // The diff reads the old contents of items, so it has to be computed and dispatched before
        // items is cleared and refilled.
        val diffCallback = CouponDiffCallback(items, availableItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(availableItems)
    }

    /**
     * locked matters only in the available case, where it stops the code, discount and status text
     * colors from being set.
     */
    class ViewHolder constructor(itemView: View, var locked : Boolean = false, private val onSelect: (Coupon) -> Unit) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view lookup runs once per holder, on first use, and is reused on every later bind.
         */
        private val codeView by lazy {
            itemView.findViewById<TextView>(R.id.code)
        }

        private val discountView by lazy {
            itemView.findViewById<TextView>(R.id.discount)
        }

        private val descriptionView by lazy {
            itemView.findViewById<TextView>(R.id.description)
        }

        private val creditTotalView by lazy {
            itemView.findViewById<TextView>(R.id.creditTotal)
        }

        private val typeView by lazy {
            itemView.findViewById<TextView>(R.id.type)
        }

        private val statusView by lazy {
            itemView.findViewById<TextView>(R.id.status)
        }

        private fun bindStatus(coupon: Coupon) {
            // A null or unlisted status skips this whole block, so alpha, colors and status text
            // stay as they were.
            coupon.status?.also {
                when (it) {
                    "status_available" -> {
                        typeView.alpha = 1.0f
                        if(!locked){
                            codeView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                            discountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.button_start))
                            statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                        }
                        // When validityTo is null the ?.also chain yields null, and that null is
                        // the value passed to runIfNull.
                        coupon.validityTo?.also { datetime ->
                            statusView.text = String.format(
                                    itemView.context.getString(R.string.unicorn_selectpromotioncodepage_buttonpromocode),
                                    DateUtils.formatDateTime(
                                            itemView.context,
                                            datetime.time,
                                            DateUtils.FORMAT_SHOW_YEAR
                                                    or DateUtils.FORMAT_NUMERIC_DATE
                                    ))
                        }.runIfNull {
                            statusView.text = itemView.context
                                    .getString(R.string.unicorn_promotioncodepage_availablepromocode_noDate_subtitle)
                        }
                    }
                    "status_expired" -> {
                        // Expired and used coupons dim the tag to 0.2 alpha and use the hint color
                        // for all three texts, unlike the available case, which restores full
                        // alpha.
                        typeView.alpha = 0.2f
                        codeView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        discountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        coupon.validityTo?.also { datetime ->
                            statusView.text = String.format(
                                    itemView.context.getString(R.string.unicorn_promotioncodepage_expiredpromocode_subtitle),
                                    DateUtils.formatDateTime(
                                            itemView.context,
                                            datetime.time,
                                            DateUtils.FORMAT_SHOW_YEAR
                                                    or DateUtils.FORMAT_NUMERIC_DATE
                                    )
                            )
                        }.runIfNull {
                            statusView.text = itemView.context
                                    .getString(R.string.unicorn_promotioncodepage_expiredpromocode_noDate_subtitle)
                        }
                    }
                    "status_used" -> {
                        typeView.alpha = 0.2f
                        codeView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        discountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        statusView.text = itemView.context
                                .getString(R.string.unicorn_promotioncodepage_usedpromocode_noDate_subtitle)
                    }
                    "status_soon" -> {
                        typeView.alpha = 1.0f
                        codeView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        discountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.button_start))
                        statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
                        // A missing validityFrom falls back to 0, which formatDateTime reads as
                        // epoch milliseconds.
                        statusView.text = String.format(
                                itemView.context
                                        .getString(R.string.unicorn_promotioncodepage_availablepromocode_soon_subtitle),
                                DateUtils.formatDateTime(
                                        itemView.context,
                                        coupon.validityFrom?.time ?: 0,
                                        DateUtils.FORMAT_SHOW_YEAR
                                                or DateUtils.FORMAT_NUMERIC_DATE
                                )
                        )
                    }
                }
            }
            coupon.modelId?.also {
                // Prefixes are tested in order; for example, a modelId of rent-42 gets the rent
                // tag. Unmatched or null modelIds set empty text, so a recycled holder does not
                // keep an earlier tag.
                if(it.startsWith("carsharing"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_carsharing, itemView.context)
                else if(it.startsWith("rent"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_rent, itemView.context)
                else if(it.startsWith("park"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_park, itemView.context)
                else if(it.startsWith("ride"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_ride, itemView.context)
                else if(it.startsWith("smart-offer"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_subscriptions, itemView.context)
                else if(it.startsWith("refill"))
                    typeView.text = getStringResource(R.string.unicorn_promotioncode_tag_refill, itemView.context)
                else
                    typeView.text = ""
            } ?:run {
                typeView.text = ""
            }
        }

        fun bind(coupon: Coupon, isNew : Boolean) {
            // Credit coupons use their description as the title; the others show their code.
            codeView.text =
                    if (coupon.credit != null) {
                        coupon.description
                    } else {
                        coupon.code
                    }
            discountView.text =  coupon.printDiscount()
            // The separate description line appears only for coupons without credit, because
            // credit coupons already show the description as their title.
            if (!coupon.description.isNullOrEmpty() && coupon.credit == null) {
                descriptionView.text = coupon.description
                descriptionView.show()
            } else {
                descriptionView.gone()
            }

            bindStatus(coupon)
            if(creditTotalView != null){
                // Example: a quota of 3 with a fixed amount of 5.0 shows a total of Price(15,
                // currency); toInt truncates the amount before the multiply, so 5.9 also gives 15.
                if((coupon.quota ?: 0) > 1 && coupon.credit == null){
                    creditTotalView.visibility = View.VISIBLE
                    coupon.fixed?.amount?.also {
                        val creditTotal = it.toInt()
                        creditTotalView.text = run {
                            String.format(itemView.context.getString(R.string.unicorn_promotioncodepage_discount_quota_item),  coupon.quota, Price.print(Price(creditTotal * (coupon.quota ?: 0),coupon.fixed?.currency)))
                        }
                    }
                    // This runs after the fixed block, so when both are set the percentage text
                    // replaces the fixed one; its second argument reads like 3x followed by
                    // printDiscount.
                    coupon.percentage?.also {
                        val creditTotal = it.toInt()
                        creditTotalView.text = run {
                            String.format(itemView.context.getString(R.string.unicorn_promotioncodepage_discount_quota_item),  coupon.quota, "${coupon.quota}x${coupon.printDiscount()}")
                        }
                    }
                } else {
                    creditTotalView.visibility = View.GONE
                }
            }

            // Click.
            itemView.setOnClickListener {
                // A new listener is set on each bind so that it captures the coupon now shown in
                // this row.
                onSelect(coupon)
            }

            if(isNew){
                // Fades from a tinted background to the plain one.
                val colorsArray = arrayOf(
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rectangle_solid_corner_20dp)?.apply {
                        // Tinting the first layer gives the starting color; the untinted second
                        // layer is the end state.
                        setTint(ContextCompat
                            .getColor(itemView.context,R.color.freetomove_blue_transparent_light))
                    },
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rectangle_solid_corner_20dp),
                )

                val transitionDrawable = TransitionDrawable(colorsArray)
                itemView.background = transitionDrawable
                // TransitionDrawable starts by showing its first layer, and startTransition(4000)
                // cross-fades to the second layer over 4000 ms.
                transitionDrawable.startTransition(4000)
            }
        }
    }
}
