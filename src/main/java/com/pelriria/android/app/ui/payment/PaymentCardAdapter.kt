package com.pelriria.android.app.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.isGooglePay
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.common.payment.CardBrandCode

class PaymentCardAdapter(
    private val context: Context,
    private val creditCards: List<CreditCard>,
    private val layoutId: Int,
    private val onClickCard: (CreditCard) -> Unit
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return creditCards.size
    }

    override fun getItem(position: Int): Any {
        return creditCards[position]
    }

    /**
     * The id is just the position, so it changes when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on every call and convertView is ignored, so no earlier row's
        // text or listener carries over.
        val rowView = inflater.inflate(layoutId, parent, false)
        val cardNumbers: TextView = rowView.findViewById(R.id.pay_card_numbers)
        val cardExpiryDate: TextView = rowView.findViewById(R.id.pay_card_expiry)
        val payCardBrand: ImageView = rowView.findViewById(R.id.pay_card_brand)
        val payCardName: TextView = rowView.findViewById(R.id.pay_card_name)

        // getItem returns Any, so the item is cast back to CreditCard.
        val paymentCard = getItem(position) as CreditCard

        rowView.setOnClickListener {
            notifyCardClicked(
                adapter = this,
                paymentCard = paymentCard,
                rowView = it
            )
        }

        if (!paymentCard.isGooglePay()) {
            // With a label, show the last 4 characters of number, otherwise the last 8. A
            // shorter alias is shown whole.
            if (paymentCard.label.isNotEmpty()) {
                cardNumbers.text = paymentCard.number.takeLast(4)
            } else {
                cardNumbers.text = paymentCard.number.takeLast(8)
            }
            // Only the selected_card layout hides the expiry date.
            if (layoutId == R.layout.selected_card) {
                cardExpiryDate.gone()
            } else {
                cardExpiryDate.show()
            }
            payCardName.text = paymentCard.label
            cardExpiryDate.text =
                "${paymentCard.expiryMonth}/${paymentCard.expiryYear}"
            val icon = CardBrandCode.fromBrand(paymentCard.brand)
            Glide
                .with(context)
                .load(icon)
                .into(payCardBrand)
        } else {
            // Google Pay rows never set the number or expiry text, so those keep the freshly
            // inflated layout's values.
            payCardBrand.background = null
            Glide
                .with(context)
                .load(R.drawable.gpay_acceptance_mark)
                .into(payCardBrand)

            payCardName.text = getStringResource(R.string.googlepay_button_content_description, context)
        }

        return rowView
    }

    private fun notifyCardClicked(
        adapter: PaymentCardAdapter,
        paymentCard: CreditCard,
        rowView: View
    ) {
        adapter.onClickCard(paymentCard)
    }
}
