/*
 * Backs a list widget with saved credit cards, binding each CreditCard to a wallet_credit_card row
 * that shows the last four digits, holder, expiry, brand icon and an optional name. The list is a
 * public var read by getCount and getView, so a replaced list takes effect the next time the
 * widget asks for rows. Tapping a row hands that row's card to the onClickCard lambda given at
 * construction.
 */
package com.pelriria.android.app.ui.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelriria.android.app.R
import com.pelriria.android.core.common.makeGone
import com.pelriria.android.core.common.makeVisible
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.data.api.local.room.entity.CreditCard

class CreditCardAdapter(
    context: Context,
    creditCards: List<CreditCard>,
    private val onClickCard: (CreditCard) -> Unit
) : BaseAdapter() {

    var creditCards: List<CreditCard> = creditCards
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return creditCards.size
    }

    override fun getItem(position: Int): Any {
        return creditCards[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow list order rather than the card itself.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position) as CreditCard

        // Each call inflates a new row instead of recycling convertView, so every row is bound
        // from scratch.
        val rowView = inflater.inflate(R.layout.wallet_credit_card, parent, false).also {

            val creditCardLastN = it.findViewById(R.id.credit_card_last_numbers) as TextView
            val cardNameTitular = it.findViewById(R.id.credit_card_name_titular) as TextView
            val creditCardExpiration = it.findViewById(R.id.credit_card_expiration) as TextView
            val creditCardBrand = it.findViewById(R.id.credit_card_brand) as ImageView
            val creditCardName = it.findViewById(com.garrelor.app.R.id.pay_card_name) as TextView

            // takeLast returns the whole string when the number has fewer than four characters, so
            // "12" shows as "12".
            creditCardLastN.setText(item.number.takeLast(4))
            cardNameTitular.setText(item.holderName)
            // Month and year are joined as stored with no padding, so 7 and 29 show as "7/29".
            creditCardExpiration.setText("${item.expiryMonth}/${item.expiryYear}")

            Glide.with(creditCardBrand.context).load(CardBrandCode.getBrandIcon(item.brandCode))
                    .into(creditCardBrand)

            // A null or empty name hides the name view, and a present name makes it visible again.
            if (item.name.isNullOrEmpty()) {
                creditCardName.makeGone()
            } else {
                creditCardName.makeVisible()
                creditCardName.text = item.name
            }

            // The listener captures this row's item, so the callback receives the card that was
            // bound rather than one looked up at click time.
            it.setOnClickListener {
                onCardClick(item, it)
            }

        }
        return rowView
    }

    private fun onCardClick(paymentCard: CreditCard, view: View) {
        onClickCard(paymentCard)
    }
}
