/*
 * Each page of the add-card form is one instance of this fragment, and which field it shows
 * depends on the index stored in its arguments. onCreateView inflates the layout for that index
 * and keeps its EditText. onViewCreated applies a pending length limit and prefills the holder
 * name. It also installs the watcher that formats the text and reports edits, and the editor
 * action that reports a valid entry as complete. The adapter can set the listener and call
 * setMaxLength before the view exists; both are stored and applied once the view is created.
 */
package com.pelriria.android.app.ui.user.wallet.pager

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelriria.android.app.databinding.LytCardCvvBinding
import com.pelriria.android.app.databinding.LytCardExpiryBinding
import com.pelriria.android.app.databinding.LytCardHolderNameBinding
import com.pelriria.android.app.databinding.LytCardNameBinding
import com.pelriria.android.app.databinding.LytCardNumberBinding
import com.pelriria.android.core.common.payment.CreditCardUtils

/**
 * One page of the add-card form, holding one field; every edit and the keyboard action of a filled
 * field are reported to [listener] with the page index.
 */
class CreditCardFragment : Fragment() {

    /**
     * Set by the adapter each time it instantiates the page; edits made while it is null are not
     * reported.
     */
    var listener: CardFragmentAdapter.ICardEntryCompleteListener? = null

    /**
     * Null whenever no view exists, between onDestroyView and the next onCreateView.
     */
    private var field: EditText? = null
    /**
     * Null until setMaxLength is called; the CVV check then falls back to 3 digits.
     */
    private var maxLength: Int? = null

    /**
     * Read fresh from the arguments each time; requireArguments throws if the fragment was made
     * without newInstance.
     */
    private val index: Int
        get() = requireArguments().getInt(ARG_INDEX)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val (root, editText) = when (index) {
            PAGE_NUMBER -> LytCardNumberBinding.inflate(inflater, container, false).let { it.root to it.cardNumberField }
            PAGE_HOLDER_NAME -> LytCardHolderNameBinding.inflate(inflater, container, false).let { it.root to it.cardName }
            PAGE_EXPIRY -> LytCardExpiryBinding.inflate(inflater, container, false).let { it.root to it.cardExpiry }
            PAGE_CVV -> LytCardCvvBinding.inflate(inflater, container, false).let { it.root to it.cardCvv }
            else -> LytCardNameBinding.inflate(inflater, container, false).let { it.root to it.cardName }
        }
        field = editText
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = field ?: return
        // Covers a length set by setMaxLength before this view existed.
        maxLength?.let { editText.filters = arrayOf(InputFilter.LengthFilter(it)) }
        // Prefills only on a first creation, so text restored with saved state is not overwritten;
        // the watcher is added afterwards, so the prefill itself is not reported.
        if (index == PAGE_HOLDER_NAME && savedInstanceState == null) {
            editText.setText(arguments?.getString(ARG_HOLDER_NAME).orEmpty())
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Number and expiry are shown formatted; the watcher is off while the text is
                // rewritten.
                val formatted = when (index) {
                    PAGE_NUMBER -> CreditCardUtils.formatCardNumber(text)
                    // Slashes are stripped first, so "07/25" becomes "0725" and is split into "07"
                    // and "25" before being formatted again.
                    PAGE_EXPIRY -> text.replace("/", "").let {
                        CreditCardUtils.handleExpiration(it.take(2), it.drop(2))
                    }
                    else -> text
                }
                if (formatted != text) {
                    // Without removing the watcher, setText would call afterTextChanged again from
                    // inside this one.
                    editText.removeTextChangedListener(this)
                    editText.setText(formatted)
                    // The cursor is moved to the end, because the formatted text can be longer or
                    // shorter than what was typed.
                    editText.setSelection(formatted.length)
                    editText.addTextChangedListener(this)
                }
                // The listener receives the formatted text even when it matches what was typed.
                listener?.onCardEntryEdit(index, formatted)
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (isEntryValid()) {
                    listener?.onCardEntryComplete(index)
                }
                // Next and Done are consumed even when the entry is invalid, so the keyboard's own
                // handling of them does not run.
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        field = null
        super.onDestroyView()
    }

    /**
     * Number: 16 digits (15 for Amex); expiry: MM/YY with a month from 01 to 12; CVV: the digits
     * the card type asks; holder name and label: not blank.
     */
    fun isEntryValid(): Boolean {
        // With no view the text is "", which fails every branch below.
        val text = field?.text?.toString().orEmpty()
        return when (index) {
            PAGE_NUMBER -> {
                val digits = text.replace(" ", "")
                // For example, "1234 5678 9012 3456" strips to 16 digits and passes unless
                // getCardType reports Amex.
                val length = if (CreditCardUtils.getCardType(digits) == CreditCardUtils.CardType.AMEX_CARD) 15 else 16
                digits.length == length && digits.all { it.isDigit() }
            }
            PAGE_EXPIRY -> {
                val parts = text.split("/")
                // "07/25" passes. "7/25" also passes, since the month is parsed as a number rather
                // than checked for two digits. "13/25" fails, and "0725" fails with no slash.
                parts.size == 2 && parts[1].length == 2 && parts[1].all { it.isDigit() } &&
                    parts[0].toIntOrNull() in 1..12
            }
            PAGE_CVV -> text.length == (maxLength ?: 3) && text.all { it.isDigit() }
            else -> text.isNotBlank()
        }
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        // When no view exists yet, only the stored value changes; onViewCreated applies it later.
        field?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun focus() {
        field?.requestFocus()
    }

    companion object {
        const val PAGE_NUMBER = 0
        const val PAGE_HOLDER_NAME = 1
        const val PAGE_EXPIRY = 2
        const val PAGE_CVV = 3
        const val PAGE_LABEL = 4
        /**
         * The pages are indexed 0 to 4, and the adapter sizes its page array with this count.
         */
        const val PAGE_COUNT = 5

        private const val ARG_INDEX = "index"
        private const val ARG_HOLDER_NAME = "card_holder_name"

        fun newInstance(index: Int, args: Bundle): CreditCardFragment = CreditCardFragment().apply {
            // The holder name is copied from the form's arguments and may be null, which
            // onViewCreated turns into "".
            arguments = bundleOf(
                ARG_INDEX to index,
                ARG_HOLDER_NAME to args.getString(ARG_HOLDER_NAME),
            )
        }
    }
}
