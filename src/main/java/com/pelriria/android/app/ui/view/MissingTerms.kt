/*
 * A row that shows a terms label, a required marker and a switch, bound from a Terms model through
 * the terms setter. When the switch changes, the row dims the title if it is unchecked, writes the
 * new state into the current Terms, and reports it to the listener. Title taps reach the listener
 * only when the terms have a non-empty attachment slug. Assigning terms calls setChecked, so
 * onTermsChecked also fires during binding whenever the new value differs from the switch's state.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.databinding.ViewMissingTermsBinding
import com.pelriria.android.core.data.model.Terms

@StabilityInferred(parameters = 0)
class MissingTerms @JvmOverloads constructor(
    pContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(pContext, attrs, defStyleAttr) {
    private val binding = ViewMissingTermsBinding.inflate(LayoutInflater.from(context), this)
    private var listener: Listener? = null
    var terms: Terms = Terms()
        set(value) {
            field = value
            // The title is underlined as a link only when the attachment slug is non-empty,
            // matching the rule for title taps.
            value.attachment?.slug?.also { if (!TextUtils.isEmpty(it)) binding.termsTitle.setUnderlined() }
            setTitle(value.label)
            binding.termsRequired.visibility = if (value.required) View.VISIBLE else View.GONE
            setChecked(value.checked)
        }
    val switch: Switch
        get() = binding.termsSwitch

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun updateTitleAlpha() {
        // The title is fully opaque when checked and at half opacity when unchecked.
        binding.termsTitle.alpha = if (binding.termsSwitch.isChecked) 1f else 0.5f
    }

    private fun setTitle(title: CharSequence?) {
        binding.termsTitle.text = title
    }

    private fun setChecked(checked: Boolean) {
        binding.termsSwitch.isChecked = checked
    }

    interface Listener {
        fun onTermsClicked(terms: Terms)
        fun onTermsChecked(terms: Terms)
    }

    companion object {
        private const val PADDING_DP = 8
    }

    init {
        // Top and bottom padding are 8 + 2 = 10 dp, converted to pixels.
        setPadding(0, Views.dpToPx(context, PADDING_DP + 2), 0, Views.dpToPx(context, PADDING_DP + 2))
        binding.termsTitle.setOnClickListener {
            terms.attachment?.slug?.also { slug -> if (!TextUtils.isEmpty(slug)) listener?.onTermsClicked(terms) };
        }
        binding.termsSwitch.setOnCheckedChangeListener { _, checked ->
            updateTitleAlpha()
            // This changes the Terms instance that was assigned, so the caller's object sees the
            // new checked state.
            terms.checked = checked
            listener?.onTermsChecked(terms)
        }
        // The change listener runs only when the state changes, so the starting alpha is set here.
        updateTitleAlpha()
    }
}
