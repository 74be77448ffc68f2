/*
 * Shows a full-screen dialog that explains how personal data is processed. onCreateView inflates
 * the layout, and onViewCreated then wires a close button and a description in which the privacy
 * title opens the privacy document URL. Callers use the companion show, which builds a fresh
 * instance and shows it with no tag.
 */
package com.garrelor.android.core.ui.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.DialogPersonalDataInfoBinding
import com.garrelor.android.core.ui.utils.setClickablePart
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.ui.Intents

@StabilityInferred(parameters = 0)
class PersonalDataInformationDialog : DialogFragment() {
    /**
     * The binding is attached to the view returned by onCreateView, so it can only be read after
     * that point, which is why bindViews runs from onViewCreated.
     */
    private val binding by viewBinding { DialogPersonalDataInfoBinding.bind(it) }
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.dialog_personal_data_info,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
    }

    private fun bindViews(binding: DialogPersonalDataInfoBinding) {
        binding.fabClose.apply {
            // Adds the system window inset to the end margin so the close button stays clear of
            // the system bars.
            addSystemWindowInsetToMargin(insetEnd = true)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        val privacy = getString(R.string.unicorn_gdpr_privacy_title)
        // The privacy title is substituted into the details text, and the same string is then
        // passed to setClickablePart, so the clickable range covers exactly the inserted words.
        val text = String.format(getString(R.string.unicorn_gdpr_data_processing_page_details), privacy)

        binding.tvDesc.setClickablePart(
            text,
            privacy
        ) {
            Intents.openUrl(
                requireContext(),
                getString(R.string.unicorn_gdpr_privacy_pdf)
            )
            // The dialog closes after the URL is opened, and the allowing-state-loss variant lets
            // it close even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {

        private fun newInstance() = PersonalDataInformationDialog()


        fun show(fragmentManager: FragmentManager) =
            newInstance().show(fragmentManager,
            null)
    }
}
