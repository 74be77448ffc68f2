/*
 * Shows a list of subscriptions as cards in a RecyclerView and passes the user's button and card
 * taps to four callbacks given to the adapter. The adapter keeps its own mutable list, which the
 * screen fills with replaceSubscriptions and shrinks with removeSubscription, and each bind hands
 * one Subscription to a ViewHolder. The ViewHolder fills a card in a fixed order: title and
 * country flag, buttons and payment card by status, option rows parsed from the HTML description,
 * a coloured status hint and the offer price. Each bind resets the views it touches, because
 * holders are reused for other rows.
 */
package com.pelriria.android.app.ui.user.subscriptions.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.SubscriptionCreditCard
import com.pelriria.android.core.ui.MediaHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import org.jsoup.Jsoup

private const val PREVIEW_COUNT = 7

/**
 * Each callback receives the Subscription of the tapped card; the adapter only passes them on to
 * every ViewHolder it creates.
 */
class SubscriptionsAdapter(
    private val onBuyClick: (Subscription) -> Unit,
    private val onTerminateClick: (Subscription) -> Unit,
    private val onActivateClick: (Subscription) -> Unit,
    private val onCreditCardClick: (Subscription) -> Unit,
) : RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder>() {

    /**
     * The adapter's own rows; outside callers change them only through replaceSubscriptions and
     * removeSubscription, so the notify calls stay in step with the contents.
     */
    private val subscriptions: MutableList<Subscription> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_subs, parent, false),
            onBuyClick = onBuyClick,
            onTerminateClick = onTerminateClick,
            onActivateClick = onActivateClick,
            onCreditCardClick = onCreditCardClick
        )

    override fun getItemCount(): Int = subscriptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subscriptions[holder.adapterPosition])
    }

    /**
     * Matches the first row with the same offerId, not the same object, removes it and notifies
     * just that position so only that card animates out.
     */
    fun removeSubscription(sub: Subscription) {
        val index = subscriptions.indexOfFirst { it.offerId == sub.offerId }
        subscriptions.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Puts the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter, then rebinds every row.
     */
    fun replaceSubscriptions(items: List<Subscription>) {
        subscriptions.clear()
        subscriptions.addAll(items)
        notifyDataSetChanged()
    }

    class ViewHolder(
        itemView: View,
        private val onBuyClick: (Subscription) -> Unit,
        private val onTerminateClick: (Subscription) -> Unit,
        private val onActivateClick: (Subscription) -> Unit,
        private val onCreditCardClick: (Subscription) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up by id once, on first use, and kept for the life of the holder.
         */
        private val tvTabTitle by lazy { itemView.findViewById<TextView>(R.id.tvTabTitle) }
        private val imageFlag by lazy { itemView.findViewById<ImageView>(R.id.imageFlag) }
        private val tvContentTitle by lazy { itemView.findViewById<TextView>(R.id.tvContentTitle) }
        private val btnPrimary by lazy { itemView.findViewById<Button>(R.id.btnPrimary) }
        private val btnSecondary by lazy { itemView.findViewById<Button>(R.id.btnSecondary) }
        private val layoutCreditCard by lazy { itemView.findViewById<ConstraintLayout>(R.id.layoutCreditCard) }
        private val payCardName by lazy { itemView.findViewById<TextView>(R.id.pay_card_name) }
        private val payCardBrand by lazy { itemView.findViewById<ImageView>(R.id.pay_card_brand) }
        private val payCardNumbers by lazy { itemView.findViewById<TextView>(R.id.pay_card_numbers) }
        private val payCardExpiry by lazy { itemView.findViewById<TextView>(R.id.pay_card_expiry) }
        private val tvContentPrice by lazy { itemView.findViewById<TextView>(R.id.tvContentPrice) }
        private val containerServices by lazy { itemView.findViewById<LinearLayout>(R.id.containerServices) }
        private val tvContentHint by lazy { itemView.findViewById<TextView>(R.id.tvContentHint) }

        fun bind(sub: Subscription) {
            tvTabTitle.text = sub.name

            val flagEndpoint = sub.country
            if (flagEndpoint != null) {
                // The flag path is built from the lower-cased country value, so a country of FR
                // gives flags/1x1/fr.png.
                Glide.with(itemView.context)
                    .load(MediaHelper.buildMediaUrlForPath("flags/1x1/${flagEndpoint.lowercase()}.png"))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions().centerCrop())
                    .into(imageFlag)
            } else {
                // Clearing the request stops a reused holder from keeping the flag of another
                // subscription.
                Glide.with(itemView.context).clear(imageFlag)
            }

            updateButtons(sub)

            // Each <li> of the HTML description becomes one service line
            val services = Jsoup.parse(sub.description)
                .select("li")
                .iterator()
                .asSequence()
                .map { it.text() }
                .toList()

            // An extra adjustment row appears only when the paid amount differs from the offer
            // amount; an offer of 20 with 15 paid shows the paid price of 15. No transaction row
            // is passed here.
            bindOptions(
                services = services,
                billingAdjustmentPrice = if (sub.priceOffer.amount != sub.pricePaid.amount) sub.pricePaid else null,
                transactionPrice = null,
                userCredit = sub.userCredit,
            )

            tvContentTitle.text = sub.name
            // A missing enabled flag counts as false and a missing next payment date as now, which
            // gives updateDescription a day difference of zero.
            updateDescription(sub.status, sub.enabled ?: false, sub.nextPayment ?: Date())

            // The strike-through uses equals on the whole Price objects, not just their amounts as
            // the adjustment row does.
            updatePriceText(sub.priceOffer, sub.pricePaid != sub.priceOffer)
        }

        /**
         * Each status sets the visibility and listeners of the buttons and shows or hides the
         * payment card, so a recycled holder keeps nothing from its previous row.
         */
        private fun updateButtons(sub: Subscription) = with(itemView) {
            when (sub.status) {
                Subscription.Status.AVAILABLE -> {
                    btnPrimary.text =
                        context.getString(R.string.unicorn_cmc_add_subscription_button_buy)
                    btnPrimary.setOnClickListener { onBuyClick.invoke(sub) }
                    // Enabled again here because the TERMINATED branch disables this same button
                    // and holders are reused.
                    btnPrimary.isEnabled = true
                    btnPrimary.show()
                    btnSecondary.gone()

                    // An available subscription has no payment card to show.
                    bindCreditCard(null)
                }
                Subscription.Status.PAID -> {
                    btnPrimary.show()
                    btnPrimary.text =
                        context.getString(R.string.unicorn_cmc_subscription_button_activate)
                    btnPrimary.setOnClickListener { onActivateClick(sub) }
                    btnPrimary.isEnabled = true

                    // Terminate is offered only when enabled is true; false or null hides it.
                    if (sub.enabled == true) {
                        btnSecondary.show()
                        btnSecondary.text =
                            context.getString(R.string.unicorn_cmc_add_subscription_button_terminate)
                        btnSecondary.setOnClickListener { onTerminateClick(sub) }
                    } else {
                        btnSecondary.gone()
                    }

                    bindCreditCard(sub.creditCard)

                    layoutCreditCard.setOnClickListener {
                        onCreditCardClick(sub)
                    }
                }
                Subscription.Status.ACTIVATED -> {
                    btnPrimary.gone()
                    btnSecondary.gone()
                    // Both buttons are hidden first; a null enabled skips this block and leaves
                    // them hidden, and only true brings terminate back.
                    sub.enabled?.let { enabled ->
                        if (enabled) {
                            btnSecondary.show()
                            btnSecondary.text =
                                context.getString(R.string.unicorn_cmc_add_subscription_button_terminate)
                            btnSecondary.setOnClickListener { onTerminateClick(sub) }
                        } else {
                            btnSecondary.gone()
                        }
                    }

                    bindCreditCard(sub.creditCard)

                    layoutCreditCard.setOnClickListener {
                        onCreditCardClick(sub)
                    }
                }
                // A terminated subscription still shows the buy button, but disabled.
                Subscription.Status.TERMINATED -> {
                    btnPrimary.text =
                        context.getString(R.string.unicorn_cmc_add_subscription_button_buy)
                    btnPrimary.disable()
                    btnPrimary.show()
                    btnSecondary.gone()

                    bindCreditCard(sub.creditCard)

                    layoutCreditCard.setOnClickListener {
                        onCreditCardClick(sub)
                    }
                }
            }
        }

        /**
         * Picks the hint text and colour from status and enabled; the colour starts as
         * red_transparent and keeps that value for a paid or activated subscription that is not
         * enabled.
         */
        private fun updateDescription(
            status: Subscription.Status,
            enabled: Boolean,
            finalDate: Date,
        ) = with(itemView) {
            var text: String
            var color: Int = R.color.red_transparent
            when (status) {
                Subscription.Status.TERMINATED -> {
                    text = context.getString(R.string.unicorn_cmc_current_subscription_description_cancelled)
                    text = String.format(
                        text,
                        DateUtils.formatDateTime(
                            context,
                            finalDate.time,
                            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                        )
                    )
                    color = R.color.freetomove_red_transparent
                }
                Subscription.Status.PAID,
                Subscription.Status.ACTIVATED -> {
                    // Whole days from finalDate up to now, truncated, and positive once the date
                    // has passed. A date 10 days ago gives 10 and the unpaid text. A date 7 days
                    // and 23 hours ago gives 7 and the suspended text. A future date gives a
                    // negative value.
                    val diff = TimeUnit.DAYS.convert(
                        Date().time - finalDate.time,
                        TimeUnit.MILLISECONDS
                    )
                    if (enabled) {
                        text = context.getString(R.string.unicorn_cmc_current_subscription_description_active_wip)
                        text = String.format(
                            text,
                            DateUtils.formatDateTime(
                                context,
                                finalDate.time,
                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                            )
                        )
                        color = R.color.freetomove_green
                    } else {
                        text = if (diff > 7) {
                            context.getString(R.string.unicorn_cmc_unpaid_subscription_disclaimer)
                        } else {
                            context.getString(R.string.unicorn_cmc_current_subscription_description_payed_suspended)
                        }
                    }
                }
                Subscription.Status.AVAILABLE -> {
                    text = context.getString(R.string.unicorn_cmc_current_subscription_description_without_obligation)
                    color = R.color.freetomove_green
                }
            }

            tvContentHint.setColoredText(context, text, color)
        }

        /**
         * Formats the offer price into the resource string, enlarges everything before the first
         * '+' and strikes the text through when discount is true.
         */
        private fun updatePriceText(
            priceOffer: Price,
            discount: Boolean,
        ) = with(itemView) {
            val string = context.getString(R.string.unicorn_cmc_add_subscription_price)
            val text = java.lang.String.format(
                string,
                Price.print(priceOffer)
            )
            // Taken before the replace, which keeps positions because ' +' and '\n+' have the same
            // length; a '+' at index 8 enlarges characters 0 to 7, including the inserted line
            // break.
            val index = text.indexOfFirst { it == '+' }
            // The part starting with " +" goes on its own line
            tvContentPrice.setText(text.replace(" +", "\n+"), TextView.BufferType.SPANNABLE)
            val spannable = tvContentPrice.text as Spannable
            spannable.setSpan(
                RelativeSizeSpan(1.28f),
                0,
                index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (discount) {
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannable.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Colours and bolds the text after its first '/' up to the end, so in 'abc/def' both spans
         * cover 'def'. With no '/', indexOf gives -1, indexFrom becomes 0 and the whole text is
         * styled.
         */
        private fun TextView.setColoredText(context: Context, text: String, @ColorRes color: Int) {
            val indexFrom = text.indexOf("/") + 1
            setText(SpannableString(text), TextView.BufferType.SPANNABLE)
            val spannable = this.text as Spannable
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        color
                    )
                ),
                indexFrom.coerceIn(0, text.length),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                indexFrom.coerceIn(0, text.length),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * Rebuilds the option list from scratch: up to three price rows in a fixed order (billing
         * adjustment, remaining credit, transaction), then one row per service. Each
         * do-while(false) block runs its body exactly once.
         */
        private fun bindOptions(
            services: List<String>,
            billingAdjustmentPrice: Price?,
            transactionPrice: Price?,
            userCredit: Price?,
        ) = with(itemView) {
            containerServices.removeAllViews()

            do {
                if (billingAdjustmentPrice != null) {
                    // A zero amount selects the free wording instead of the price wording; the
                    // transaction row follows the same rule.
                    val s = context.getString(
                        if (billingAdjustmentPrice.amount == 0) R.string.unicorn_cmc_add_subscription_price_free
                        else R.string.unicorn_cmc_add_subscription_price
                    )
                    val text = String.format(s, Price.print(billingAdjustmentPrice))
                    containerServices.addView(
                        OptionChecked(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPrice(null)
                            // Set as SPANNABLE so the bold span can be added in place; the span
                            // ends before the character just in front of the first '+'.
                            title.setText(text, TextView.BufferType.SPANNABLE)
                            setOptionDrawableResource(R.drawable.ic_coupon_16dp)
                            (title.text as Spannable).setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                title.text.indexOfFirst { it == '+' } - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            } while (false)

            do {
                if (userCredit != null) {
                    val priceValue = Price.print(userCredit)
                    val s = context.getString(R.string.unicorn_cmc_subscription_page_remaining_credit)
                    val text = String.format(s, priceValue)
                    containerServices.addView(
                        OptionChecked(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPrice(null)
                            title.setText(text, TextView.BufferType.SPANNABLE)
                            setOptionDrawableResource(R.drawable.ic_coupon_16dp)
                            // The price sits where '%s' was in the template, so bolding from that
                            // offset over the printed price's length marks it, as long as nothing
                            // before '%s' changes length. With '%s' at 10 and a 6-character price,
                            // characters 10 to 15 become bold. Both ends are clamped to the
                            // title's length.
                            val start = s.indexOf("%s").coerceIn(0, title.text.length)
                            val end = (start + priceValue.length).coerceIn(start, title.text.length)
                            (title.text as Spannable).setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            } while (false)

            do {
                if (transactionPrice != null) {
                    val s = context.getString(
                        if (transactionPrice.amount == 0) R.string.unicorn_cmc_add_subscription_price_free
                        else R.string.unicorn_cmc_add_subscription_price
                    )
                    val text = String.format(s, Price.print(transactionPrice))
                    containerServices.addView(
                        OptionChecked(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPrice(null)
                            title.setText(text, TextView.BufferType.SPANNABLE)
                            setOptionDrawableResource(R.drawable.ic_coupon_16dp)
                            (title.text as Spannable).setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                title.text.indexOfFirst { it == '+' } - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            } while(false)

            // Three services give five views: service, divider, service, divider, service.
            services.forEachIndexed { index, service ->
                containerServices.addView(
                    OptionChecked(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setPrice(null)
                        setOptionTitle(service)
                    }
                )
                // Divider between services, none after the last one
                if (index != services.size - 1) {
                    containerServices.addView(
                        View(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1.dpToPxInt()
                            )
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.freetomove_light_gray
                                )
                            )
                        }
                    )
                }
            }
        }

        /**
         * Hides the payment card for null. A card with a label shows the label and the last 4
         * characters of its number; one without a label shows no name and the last 8. The expiry
         * is always hidden and the brand logo is loaded by Glide.
         */
        private fun bindCreditCard(creditCard: SubscriptionCreditCard?) = with(itemView) {
            if (creditCard == null) {
                layoutCreditCard.gone()
            } else {
                layoutCreditCard.show()
                if (creditCard.label.isNotEmpty()) {
                    payCardName.text = creditCard.label
                    payCardNumbers.text = creditCard.number.takeLast(4)
                } else {
                    payCardName.text = null
                    payCardNumbers.text = creditCard.number.takeLast(8)
                }
                payCardExpiry.gone()
                Glide.with(context)
                    .load(CardBrandCode.getLogoUrl(creditCard.brand))
                    .into(payCardBrand)
            }
        }
    }
}
