/*
 * Shows a list of subscriptions as cards, one per subscription, each with title, flag, price,
 * status line, a list of included services, an optional payment card and action buttons. The
 * adapter owns a private copy of the list and hands each item to ViewHolder.bind, which fills the
 * card section by section through the private bind helpers. Four callbacks given to the adapter
 * are passed unchanged to every holder, so a tap on a button or on the card area calls back with
 * that row's Subscription. Which buttons and status text appear is chosen from the subscription's
 * status and its enabled flag.
 */
package com.pelriria.android.app.ui.subscriptions.adapter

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.carsharing.core.extension.pxToDpInt
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.MediaHelper
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.visible
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.data.model.Price
import org.jsoup.Jsoup
import java.util.Date
import java.util.Locale

/**
 * The four lambdas are stored only to be handed to each ViewHolder created in onCreateViewHolder;
 * the adapter itself never calls them.
 */
class SubscriptionsAdapter(
        private val onBuyClick: (sub: Subscription) -> Unit,
        private val onTerminateClick: (sub: Subscription) -> Unit,
        private val onActivateClick: (sub: Subscription) -> Unit,
        private val onCreditCardClick: (sub: Subscription) -> Unit
) : RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder>() {

    /**
     * Internal copy of the data; changed only by setSubscriptions and removeSubscription, so the
     * caller's list can change without affecting the rows shown.
     */
    private val subscriptions = mutableListOf<Subscription>()

    override fun getItemCount() = subscriptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item through holder.adapterPosition rather than the position argument.
        val sub = subscriptions[holder.adapterPosition]
        holder.bind(sub)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_subs, parent, false)

        return ViewHolder(v, onBuyClick, onTerminateClick, onActivateClick, onCreditCardClick)
    }

    fun removeSubscription(sub: Subscription) {
        // Rows are matched by offerIdValue, not by object identity, so a different Subscription
        // instance with the same offer id removes the right row; if several rows share the id,
        // only the first is removed.
        val index = subscriptions.indexOfFirst { it.offerIdValue == sub.offerIdValue }

        subscriptions.removeAt(index)
        // Notifies only the removed slot so the RecyclerView can animate the removal instead of
        // rebinding every row.
        notifyItemRemoved(index)
    }

    fun setSubscriptions(subscriptions: List<Subscription>) {
        // Clears and refills the same list instance, then rebinds all rows, since no per-item diff
        // is computed.
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        notifyDataSetChanged()
    }

    /**
     * Holds one card view; all content is re-set on every bind because recycled views keep
     * whatever the previous subscription left in them.
     */
    class ViewHolder(
            itemView: View,
            private val onBuyClick: (sub: Subscription) -> Unit,
            private val onTerminateClick: (sub: Subscription) -> Unit,
            private val onActivateClick: (sub: Subscription) -> Unit,
            private val onCreditCardClick: (sub: Subscription) -> Unit

    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fills the hint line under the title; finalDate is shown as a localized date with year.
         * Statuses outside the four handled ones leave the hint text unchanged from earlier binds.
         */
        private fun bindStatus(status: Subscription.Status, active: Boolean, finalDate: Date) {
            when (status) {
                Subscription.Status.AVAILABLE -> setColoredText(itemView.context,
                        itemView.findViewById<TextView>(R.id.tvContentHint), itemView.context.getString(R.string.unicorn_cmc_current_subscription_description_without_obligation), R.color.freetomove_green
                )
                Subscription.Status.PAID, Subscription.Status.ACTIVATED -> {
                    // For PAID or ACTIVATED, the enabled flag picks the wording and color: green
                    // text when enabled, a red color resource when not.
                    if (active) {
                        val text = String.format(itemView.context.getString(R.string.unicorn_cmc_current_subscription_description_active_wip), DateUtils.formatDateTime(itemView.context, finalDate.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR))
                        setColoredText(itemView.context, itemView.findViewById<TextView>(R.id.tvContentHint), text, R.color.freetomove_green)
                    } else {
                        val text = String.format(itemView.context.getString(R.string.unicorn_cmc_current_subscription_description_payed_suspended), DateUtils.formatDateTime(itemView.context, finalDate.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR))
                        setColoredText(itemView.context, itemView.findViewById<TextView>(R.id.tvContentHint), text, R.color.red_transparent)
                    }
                }
                Subscription.Status.TERMINATED ->{
                    val text = String.format(itemView.context.getString(R.string.unicorn_cmc_current_subscription_description_cancelled), DateUtils.formatDateTime(itemView.context, finalDate.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR))
                    setColoredText(itemView.context, itemView.findViewById<TextView>(R.id.tvContentHint), text, R.color.freetomove_red_transparent)
                }
                else -> {
                }
            }
        }

        /**
         * Formats the offer price into the price string, enlarges the part before the first '+',
         * and strikes the text through when a discount applies.
         */
        private fun bindPrice(priceOffer: Price, discount: Boolean) {
            val text = String.format(itemView.context.getString(R.string.unicorn_cmc_add_subscription_price), Price.print(priceOffer))
            // The '+' position is found on the text before the replacement below; this still
            // matches afterwards because " +" and "\n+" are both two characters, so no index
            // shifts.
            var index = -1
            for (i in text.indices) {
                if (text[i] == '+') {
                    index = i
                    break
                }
            }
            // Moves the part starting at '+' onto its own line. BufferType.SPANNABLE is needed so
            // the text read back on the next line can be cast to Spannable and styled in place.
            itemView.findViewById<TextView>(R.id.tvContentPrice).setText(text.replace(" +", "\n+"), TextView.BufferType.SPANNABLE)
            val spannable = itemView.findViewById<TextView>(R.id.tvContentPrice).text as Spannable
            // Enlarges the main price, i.e. everything before the first '+'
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

        // Colors and bolds the part of the text that follows the first '/'
        private fun setColoredText(context: Context, textView: TextView, text: String, @ColorRes color: Int) {
            textView.setText(SpannableString(text), TextView.BufferType.SPANNABLE)
            val spannable = textView.text as Spannable
            spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    text.split(
                            "/"
                    )[0].length + 1,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.split(
                            "/"
                    )[0].length + 1,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * Rebuilds the services container from scratch: an optional discount row, an optional
         * credit row, then one row per service string, with thin separators only between service
         * rows.
         */
        private fun bindServices(values: List<String>, discountPrice: Price?, credit: Price?) {
            var index = 0
            // Clearing first is required because the container is reused when the holder is
            // recycled; without it rows from earlier binds would pile up.
            itemView.findViewById<LinearLayout>(R.id.containerServices).removeAllViews()

            if (discountPrice != null) {
                itemView.findViewById<LinearLayout>(R.id.containerServices).addView(OptionChecked(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Passing null to setPrice keeps the row free of a separate price; the amount
                    // appears inside the title instead.
                    setPrice(null)
                    title.setText(context.getString(
                            if (discountPrice?.amount == 0) {
                                R.string.unicorn_cmc_add_subscription_price_free
                            } else {
                                R.string.unicorn_cmc_add_subscription_price
                            }
                    ).format(Price.print(discountPrice)), TextView.BufferType.SPANNABLE)

                    setOptionDrawableResource(R.drawable.ic_coupon_16dp)

                    (title.text as Spannable).setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.text.indexOf("+") - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })

            }
            // Built the same way as the discount row, from the credit price.
            if (credit != null) {
                itemView.findViewById<LinearLayout>(R.id.containerServices).addView(OptionChecked(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    setPrice(null)
                    title.setText(context.getString(
                            if (credit?.amount == 0) {
                                R.string.unicorn_cmc_add_subscription_price_free
                            } else {
                                R.string.unicorn_cmc_add_subscription_price
                            }
                    ).format(Price.print(credit)), TextView.BufferType.SPANNABLE)

                    setOptionDrawableResource(R.drawable.ic_coupon_16dp)

                    (title.text as Spannable).setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.text.indexOf("+") - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            }

            // index counts service rows so the separator check below can recognize the last one.
            values.forEach {
                itemView.findViewById<LinearLayout>(R.id.containerServices).addView(
                        OptionChecked(
                                itemView.context
                        ).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPrice(null)
                            setOptionTitle(it)
                        }
                )

                // Separator between services, but not after the last one
                if (index != values.size - 1) {
                    itemView.findViewById<LinearLayout>(R.id.containerServices).addView(View(
                            itemView.context
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1.pxToDpInt()
                        )
                        setBackgroundColor(ContextCompat.getColor(context, R.color.freetomove_light_gray))
                    })
                }

                index++
            }
        }

        /**
         * Shows the card block only when a card is given; a null card hides the whole block so a
         * recycled view does not show another subscription's card.
         */
        private fun bindCreditCard(creditCard: Subscription.CreditCard?) {
            if (creditCard == null) {
                itemView.findViewById<View>(R.id.layoutCreditCard).gone()
                return
            }

            itemView.findViewById<View>(R.id.layoutCreditCard).visible()
            // With a label, the label and the last 4 characters of the number are shown; without
            // one, the name is cleared and the last 8 are shown. takeLast returns the whole string
            // when it is shorter.
            if (creditCard.label.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.pay_card_name).text = creditCard.label
                itemView.findViewById<TextView>(R.id.pay_card_numbers).text =
                        creditCard.number.takeLast(4)
            } else {
                itemView.findViewById<TextView>(R.id.pay_card_name).text = null
                itemView.findViewById<TextView>(R.id.pay_card_numbers).text =
                        creditCard.number.takeLast(8)
            }
            // The expiry field is hidden in every case where the block is shown.
            itemView.findViewById<TextView>(R.id.pay_card_expiry).gone()
            // The brand logo is loaded from a URL built from the card brand.
            Glide.with(itemView.context)
                    .load(CardBrandCode.getBrandLogoUrl(creditCard.brand))
                    .into(itemView.findViewById<ImageView>(R.id.pay_card_brand))
        }

        /**
         * Sets text, visibility and click handlers of the two buttons and of the card area by
         * status. Each of the four handled statuses sets the visibility of both buttons, so
         * nothing is carried over from a recycled row; other statuses leave the buttons as they
         * were.
         */
        private fun bindButtons(sub: Subscription) {
            when (sub.statusValue) {
                Subscription.Status.PAID -> {
                    itemView.findViewById<Button>(R.id.btnPrimary).visible()
                    itemView.findViewById<Button>(R.id.btnPrimary).text =
                            itemView.context.getString(R.string.unicorn_cmc_subscription_button_activate)
                    itemView.findViewById<Button>(R.id.btnPrimary).setOnClickListener { onActivateTapped(sub, it) }

                    // enabledValue is nullable; only an explicit true shows the terminate button,
                    // null hides it like false.
                    if (sub.enabledValue == true) {
                        itemView.findViewById<Button>(R.id.btnSecondary).visible()
                        itemView.findViewById<Button>(R.id.btnSecondary).text =
                                itemView.context.getString(R.string.unicorn_cmc_add_subscription_button_terminate)
                        itemView.findViewById<Button>(R.id.btnSecondary).setOnClickListener { onTerminateSecondaryTapped(sub, it) }
                    } else {
                        itemView.findViewById<Button>(R.id.btnSecondary).gone()
                    }

                    bindCreditCard(sub.creditCard)

                    // A tap anywhere on the card block reports the subscription through
                    // onCreditCardClick.
                    itemView.findViewById<View>(R.id.layoutCreditCard)
                            .setOnClickListener { onCardPaidTapped(sub, it) }
                }

                // An activated subscription has no primary action; only terminate may be offered,
                // again only when enabledValue is true.
                Subscription.Status.ACTIVATED -> {
                    itemView.findViewById<Button>(R.id.btnPrimary).gone()
                    (sub.enabledValue ?: false).let {
                        if (it) {
                            itemView.findViewById<Button>(R.id.btnSecondary).visible()
                            itemView.findViewById<Button>(R.id.btnSecondary).text =
                                    itemView.context.getString(R.string.unicorn_cmc_add_subscription_button_terminate)
                            itemView.findViewById<Button>(R.id.btnSecondary).setOnClickListener { view -> onTerminateTapped(sub, view) }
                        } else {
                            itemView.findViewById<Button>(R.id.btnSecondary).gone()
                        }
                    }

                    bindCreditCard(sub.creditCard)

                    itemView.findViewById<View>(R.id.layoutCreditCard)
                            .setOnClickListener { onCardActivatedTapped(sub, it) }
                }

                // An available subscription offers only buying, and no card is shown.
                Subscription.Status.AVAILABLE -> {
                    itemView.findViewById<Button>(R.id.btnPrimary).visible()
                    itemView.findViewById<Button>(R.id.btnPrimary).text =
                            itemView.context.getString(R.string.unicorn_cmc_add_subscription_button_buy)

                    itemView.findViewById<Button>(R.id.btnPrimary).setOnClickListener { onBuyTapped(sub, it) }

                    itemView.findViewById<Button>(R.id.btnSecondary).gone()

                    bindCreditCard(null)
                }

                Subscription.Status.TERMINATED -> {
                    itemView.findViewById<Button>(R.id.btnPrimary).text =
                        itemView.context.getString(R.string.unicorn_cmc_add_subscription_button_buy)
                    // Only this branch re-enables the primary button before showing it.
                    itemView.findViewById<Button>(R.id.btnPrimary).enable()
                    itemView.findViewById<Button>(R.id.btnPrimary).setOnClickListener { onBuyTapped(sub, it) }
                    itemView.findViewById<Button>(R.id.btnPrimary).visible()
                    itemView.findViewById<Button>(R.id.btnSecondary).gone()

                    bindCreditCard(sub.creditCard)

                    itemView.findViewById<View>(R.id.layoutCreditCard)
                        .setOnClickListener { onCardTerminatedTapped(sub, it) }
                }
                else -> {
                }
            }
        }

        /**
         * Each tap handler ignores the tapped view and forwards the bound subscription to one of
         * the constructor callbacks; the three card handlers all go to onCreditCardClick, and both
         * terminate handlers go to onTerminateClick.
         */
        private fun onTerminateTapped(sub: Subscription, view: View) {
            onTerminateClick(sub)
        }

        private fun onCardTerminatedTapped(sub: Subscription, view: View) {
            onCreditCardClick(sub)
        }

        private fun onCardActivatedTapped(sub: Subscription, view: View) {
            onCreditCardClick(sub)
        }

        private fun onBuyTapped(sub: Subscription, view: View) {
            onBuyClick(sub)
        }

        private fun onActivateTapped(sub: Subscription, view: View) {
            onActivateClick(sub)
        }

        private fun onTerminateSecondaryTapped(sub: Subscription, view: View) {
            onTerminateClick(sub)
        }

        private fun onCardPaidTapped(sub: Subscription, view: View) {
            onCreditCardClick(sub)
        }

        /**
         * Entry point from the adapter; fills every section of the card for one subscription, so
         * it can be called repeatedly on the same holder.
         */
        fun bind(sub: Subscription) {
            itemView.findViewById<TextView>(R.id.tvTabTitle).text = sub.name2

            // The flag is loaded only when a country is present; lowercasing with Locale.ROOT
            // keeps the file name independent of the device locale.
            sub.country?.let {
                Glide.with(itemView.context)
                        .load(MediaHelper.buildUrl("flags/1x1/" + it.toLowerCase(Locale.ROOT) + ".png"))
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions().circleCrop())
                        .into(itemView.findViewById<ImageView>(R.id.imageFlag))
            }

            bindButtons(sub)

            // Each li element of the HTML description becomes one service row; a description
            // without li elements gives an empty list and no service rows.
            bindServices(
                    Jsoup.parse(sub.description).select("li").map {
                        it.text()
                    },
                    if (sub.priceOfferValue.amount != sub.pricePaidValue.amount) {
                        sub.pricePaidValue
                    } else {
                        null
                    },
                    null
            )

            itemView.findViewById<TextView>(R.id.tvContentTitle).text = sub.name2
            // A missing enabled flag counts as false and a missing next payment date falls back to
            // the current time.
            bindStatus(sub.statusValue, sub.enabledValue ?: false, sub.nextPayment ?: Date())
            // Strikethrough is chosen by comparing the two Price values directly, not only their
            // amounts.
            bindPrice(sub.priceOfferValue, sub.pricePaidValue != sub.priceOfferValue)
        }
    }
}
