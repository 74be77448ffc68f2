package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pelriria.android.app.databinding.BackCardBinding
import com.pelriria.android.app.databinding.FrontCardBinding
import com.pelriria.android.app.databinding.ViewCreditcardBinding
import com.pelriria.android.core.common.payment.CreditCardUtils

/**
 * Preview of the card being typed in the add-card form: number, holder, expiry on the front, the
 * CVV on the back (on the front for Amex, which is never turned over).
 */
class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCreditcardBinding.inflate(LayoutInflater.from(context), this, true)
    private val front = FrontCardBinding.inflate(LayoutInflater.from(context), binding.cardContainer, true)
    private val back = BackCardBinding.inflate(LayoutInflater.from(context), binding.cardContainer, true)

    /** Type of the number shown, from its first digits. */
    var cardType: CreditCardUtils.CardType = CreditCardUtils.CardType.UNKNOWN_CARD
        private set

    init {
        showFront()
    }

    fun setCardNumber(number: String?) {
        cardType = CreditCardUtils.getCardType(number)
        front.frontCardNumber.text = CreditCardUtils.formatCardNumber(number)
        front.frontCardCvv.isVisible = cardType == CreditCardUtils.CardType.AMEX_CARD
    }

    fun setCardHolderName(holderName: String?) {
        front.frontCardHolderName.text = holderName.orEmpty().uppercase()
    }

    fun setCVV(cvv: String?) {
        front.frontCardCvv.text = cvv.orEmpty()
        back.cvvText.text = cvv.orEmpty()
    }

    fun setCardExpiry(expiry: String?) {
        front.frontCardExpiry.text = expiry.orEmpty()
    }

    fun showFront() {
        front.root.isVisible = true
        back.root.isVisible = false
    }

    fun showBack() {
        front.root.isVisible = false
        back.root.isVisible = true
    }
}
