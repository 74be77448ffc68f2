/*
 * A screen for entering a promo code. A Validator enables the add button only while the input is
 * valid, and pressing the button returns the trimmed code to the calling activity as a result and
 * finishes it. Back presses, from the system or the floating back button, finish the activity when
 * the backToPay argument is set and otherwise navigate up. Failures from the shared
 * CouponsViewModel show an error message, which hides again when the input's focus changes.
 * Subclasses can override setupViews, initObservers and submitPromoCode, and can use the loading
 * and ready helpers to swap the button label for a progress animation.
 */
package com.pelriria.android.app.ui.coupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentCouponsAddBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class AddCouponFragment : Fragment(R.layout.fragment_coupons_add) {

    protected val binding: FragmentCouponsAddBinding by viewBinding(FragmentCouponsAddBinding::bind)

    private val viewModel: CouponsViewModel by sharedViewModel()
    private lateinit var mValidator: Validator
    private var buttonLabel: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // This is read after setupViews so showReadyState can restore the layout's label; if the
        // text is null, showReadyState falls back to the string resource.
        buttonLabel = binding.buttonAdd.text?.toString()
        initObservers()
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view, and it
        // is created enabled, so every back press goes through navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            },
        )
    }

    private fun navigateBack() {
        // Missing arguments and a missing key both count as false.
        val backToPay = arguments?.getBoolean("backToPay", false) ?: false
        if (backToPay) {
            activity?.finish()
        } else {
            tryNavigateUp()
        }
    }

    private fun finishIfHidden(view: View) {
        if (!view.canNavigateUp()) {
            activity?.finish()
        }
    }

    protected open fun setupViews() {
        with(binding) {
            rootLayout.setOnFloatingBackButtonListener {
                navigateBack()
            }
            mValidator = Validator(null)
            mValidator.setValidables(createValidables())
            mValidator.setValidationListener(makeValidationListener(null))
            inputCode.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                errorMessage.gone()
            }
            buttonAdd.setOnClickListener {
                submitPromoCode()
            }
        }
    }

    private fun createValidables(): List<Validable> {
        // The list is built as nullable and then filtered, so a null entry never reaches the
        // Validator.
        return listOf<Validable?>(
            binding.inputCode,
        ).filterNotNull()
    }

    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onChanged(pValidable: Validable) {
            }

            override fun onValidityChanged(pValidable: Validable) {
                // The button follows the validity of the single validable, so it stays disabled
                // while the code is invalid.
                binding.buttonAdd.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }
        }
    }

    protected open fun initObservers() {
        observeLiveData(viewModel.failureEvent, ::handleFailure)
    }

    protected open fun submitPromoCode() {
        // Surrounding whitespace is removed before the code is returned under the promocode extra.
        val promoCode = binding.inputCode.text.toString().trim()
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("promocode", promoCode))
        activity?.finish()
    }

    private fun handleFailure(failure: Failure?) {
        // A null failure leaves the error message as it is.
        if (failure != null) {
            binding.errorMessage.show()
        }
    }

    protected fun FragmentCouponsAddBinding.showLoadingState() {
        errorMessage.gone()
        buttonAdd.run {
            // The label is cleared while loading; showReadyState restores the label set up in
            // setupViews.
            text = ""
            disable()
        }
        progress.run {
            show()
            playAnimation()
        }
    }

    protected fun FragmentCouponsAddBinding.showReadyState() {
        buttonAdd.run {
            text = buttonLabel ?: getString(R.string.unicorn_promocode_button)
            enable()
        }
        progress.run {
            gone()
            cancelAnimation()
        }
    }
}
