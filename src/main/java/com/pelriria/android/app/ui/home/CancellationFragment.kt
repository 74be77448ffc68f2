/*
 * Shows a booking cancellation screen that states the refund from its arguments, lets the user
 * pick a reason, and passes that reason to the host activity. newInstance stores the refund and
 * reasons in the arguments, and onCreate reads the refund back. onViewCreated then sets up the
 * close button, background, message, reason input, validate button and window insets, in that
 * order. Both buttons go through companion handlers that end by removing the fragment, and the
 * status bar's light style is cleared while the fragment is attached.
 */
package com.pelriria.android.app.ui.home

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.revely.gradient.RevelyGradient
import com.garrelor.designsystem.view.text.TextChangedListener
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.isNavigationBarTransparent
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.view.Spinner
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.rent.ui.rent.AbsSearchDetailActivity2

/**
 * Gestion de l'annulation d'une réservation
 */
class CancellationFragment : Fragment() {
    companion object {
        private const val ARG_REASONS = "reasons"
        private const val ARG_REFUND = "refund"

        /**
         * Keeping the refund and reasons in the arguments bundle lets both survive when the
         * fragment is recreated.
         */
        fun newInstance(refund: Price, reasons: Array<out String>) =
            CancellationFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(ARG_REFUND, refund)
                    it.putStringArray(ARG_REASONS, reasons)
                }
            }

        @JvmStatic
        private fun onCloseClicked(fragment: CancellationFragment, view: View?) {
            fragment.dismissFragment()
        }

        /**
         * An AbsSearchDetailActivity host gets cancelBooking; any other host is cast to
         * AbsSearchDetailActivity2 and gets cancelReservation. In both cases the fragment then
         * removes itself.
         */
        @JvmStatic
        private fun onValidateClicked(fragment: CancellationFragment, view: View?) {
            when {
                fragment.activity is AbsSearchDetailActivity<*> -> {
                    val activity = fragment.activity as AbsSearchDetailActivity<*>
                    activity.cancelBooking(fragment.reasonSpinner?.text.toString())
                }
                else -> {
                    val activity = fragment.activity as AbsSearchDetailActivity2<*>
                    activity.cancelReservation(fragment.reasonSpinner?.text.toString())
                }
            }

            fragment.dismissFragment()

        }
    }

    /**
     * Each view is looked up once and cached by lazy, so the first read must come after
     * onCreateView has returned a view, or null is cached.
     */
    private val buttonClose: ImageButton? by lazy {
        view?.findViewById(R.id.button_close)
    }
    private val message: TextView? by lazy {
        view?.findViewById(R.id.message)
    }
    private val reasonSpinner: Spinner? by lazy {
        view?.findViewById<Spinner>(R.id.reasonSpinner)
    }
    private val buttonValidate: Button? by lazy {
        view?.findViewById(R.id.button_validate)
    }
    private val background: View? by lazy {
        view?.findViewById(R.id.background)
    }

    private var refund: Price? = null

    /**
     * The close button moves down by the status bar height only when the activity reports a
     * transparent navigation bar. The validate button is moved up clear of the navigation bar.
     */
    private fun applyWindowInsets() {
        val activity = requireActivity()
        // status bar
        if (activity.isNavigationBarTransparent()) {
            buttonClose?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
        }

        // navigation bar
        buttonValidate?.apply {
            ViewUtils.translateVerticallyByNavigationBar(this)
        }
    }

    /**
     * If no reasons were passed, an empty list is used, and the validate button starts enabled
     * only if the input already holds text.
     */
    private fun setupReasonInput() {
        reasonSpinner?.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_meeting_point,
                arguments?.getStringArray(ARG_REASONS) ?: emptyArray<String>()
            )
        )

        if (!TextUtils.isEmpty(reasonSpinner?.text)) {
            buttonValidate?.let { it.enable() }
        } else {
            buttonValidate?.let { it.disable() }
        }

        // The button is enabled as soon as the text is non-empty; this listener has no branch that
        // disables it again.
        reasonSpinner?.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(text: String) {
                if (!TextUtils.isEmpty(text)) {
                    buttonValidate?.let { it.enable() }
                }
            }
        })
    }

    /**
     * Draws a gradient from the end colour to the start colour, then sets alpha to 0.95 so that 5%
     * of what is behind shows through. It does nothing without an activity or a background view.
     */
    protected fun applyGradientBackground() {
        activity?.let { activity ->
            background?.let { background ->
                RevelyGradient.linear()
                    .angle(192f)
                    .colors(
                        intArrayOf(
                            ContextCompat.getColor(activity, R.color.main_gradient_end),
                            ContextCompat.getColor(activity, R.color.main_gradient_start)
                        )
                    )
                    .onBackgroundOf(background)
                background.alpha = 0.95f
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity is reachable once super.onAttach has run; the light style cleared here is
        // set again in onDetach.
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refund = arguments?.getParcelable(ARG_REFUND)
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)

        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cancel_booking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buttonClose?.setOnClickListener { onCloseClicked(this, it) }

        applyGradientBackground()
        message?.apply {
            // The formatted refund is inserted into the localized message template.
            text = String.format(
                getString(R.string.booking_detail_cancel_message),
                Price.print(refund)
            )
        }
        setupReasonInput()
        setupValidateButton()

        applyWindowInsets()
    }

    private fun setupValidateButton() {
        buttonValidate?.setOnClickListener { onValidateClicked(this, it) }
    }

    protected fun dismissFragment() {
        // commit schedules the removal instead of running it at once, and nothing happens if the
        // fragment has no activity.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
}
