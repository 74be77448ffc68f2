package com.pelriria.android.app.ui.user.wallet.pager

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelriria.android.core.common.payment.CreditCardUtils

/**
 * The pages of the add-card form, one field each: number, holder name, expiry, CVV and label
 * (CreditCardFragment.PAGE_*). [args] is handed to every page (the holder name to prefill under
 * "card_holder_name").
 */
class CardFragmentAdapter(
    fragmentManager: FragmentManager,
    private val args: Bundle,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    interface ICardEntryCompleteListener {
        /** The field of page [index] is filled and its keyboard action was pressed. */
        fun onCardEntryComplete(index: Int)

        /** The field of page [index] now holds [entryValue]. */
        fun onCardEntryEdit(index: Int, entryValue: String)
    }

    private var listener: ICardEntryCompleteListener? = null
    private val pages = arrayOfNulls<CreditCardFragment>(CreditCardFragment.PAGE_COUNT)
    private var cvvLength = 3

    fun setOnCardEntryCompleteListener(listener: ICardEntryCompleteListener) {
        this.listener = listener
        pages.forEach { it?.listener = listener }
    }

    /** The CVV page takes [cvvLength] digits from now on. */
    fun setCardType(cardType: CreditCardUtils.CardType, cvvLength: Int) {
        this.cvvLength = cvvLength
        pages[CreditCardFragment.PAGE_CVV]?.setMaxLength(cvvLength)
    }

    fun focus(position: Int) {
        pages.getOrNull(position)?.focus()
    }

    fun getFragmentAt(position: Int): Fragment? = pages.getOrNull(position)

    override fun getCount(): Int = CreditCardFragment.PAGE_COUNT

    override fun getItem(position: Int): Fragment = CreditCardFragment.newInstance(position, args)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Pages restored by the fragment manager come through here too, so they get the listener
        // again.
        val page = super.instantiateItem(container, position) as CreditCardFragment
        page.listener = listener
        if (position == CreditCardFragment.PAGE_CVV) {
            page.setMaxLength(cvvLength)
        }
        pages[position] = page
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pages[position] = null
        super.destroyItem(container, position, `object`)
    }
}
