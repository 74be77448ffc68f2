/*
 * Shows a full-screen dialog asking about the pump currently selected in the shared
 * GasStationViewModel. The title and card animate in when the view is created. The yes and no
 * buttons report true or false to the listener and then dismiss the dialog. The back button only
 * dismisses. The listener reaches the fragment through newInstance or the public property.
 */
package com.pelriria.android.app.ui.gasstation.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentFirstInLineBinding
import com.pelriria.android.app.ui.gasstation.GasStationViewModel
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.animateIn
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Full-screen dialog asking the user about the selected pump; the answer is sent to [FirstInLineListener].
 */
class FirstInLineFragment : DialogFragment() {
    companion object {
        fun newInstance(
            listener: FirstInLineListener
        ): FirstInLineFragment {
            return FirstInLineFragment().apply {
                this.listener = listener
            }
        }
    }

    /**
     * Receives the user's answer: true for yes, false for no.
     */
    interface FirstInLineListener {
        fun onResult(result: Boolean)
    }

    /**
     * When this is null, yes and no still dismiss the dialog, but nobody receives the answer.
     */
    var listener: FirstInLineListener? = null
    private val binding: FragmentFirstInLineBinding
            by viewBinding(FragmentFirstInLineBinding::bind)

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the pump selection made there is
     * visible here.
     */
    private val viewModel: GasStationViewModel by sharedViewModel()

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_first_in_line, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This acts on the host activity's decor view rather than on the dialog's own window.
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)

        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            this.title.animateIn(true)
            this.cardView.animateIn(scale = true)
            // The pump's physicalReference fills the string's format placeholder; if no pump is
            // selected, the safe call passes null as the argument.
            this.tvQuestion2.text = getString(R.string.unicorn_total_firstInTheLine_text2).format(viewModel.getSelectedPump()?.physicalReference)
            this.fabBack.setOnClickListener(::onCloseClicked)
            this.noButton.setOnClickListener(::onDeclineClicked)
            this.yesButton.setOnClickListener(::onAcceptClicked)
        }
    }

    private fun onAcceptClicked(view: View) {
        listener?.onResult(true)
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        this.dismissAllowingStateLoss()
    }

    private fun onDeclineClicked(view: View) {
        listener?.onResult(false)
        this.dismissAllowingStateLoss()
    }

    /**
     * The listener is not called here, so closing gives neither a yes nor a no result.
     */
    private fun onCloseClicked(view: View) {
        this.dismissAllowingStateLoss()
    }
}
