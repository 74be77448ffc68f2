/*
 * Shows a full-screen dialog that explains the location permission, with a personal-data link and
 * an allow button. Callers build it through newInstance, which stores two callbacks in plain
 * fields. Tapping allow clears the dismiss callback, closes the dialog and then runs the allow
 * callback. Any other dismissal runs the dismiss callback instead, unless the host activity is
 * finishing.
 */
package com.pelriria.android.app.ui.onboarding.permissions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentPermissionLocationBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

@StabilityInferred(parameters = 0)
class LocationHintFragment : DialogFragment() {
    private val binding: FragmentPermissionLocationBinding by viewBinding(FragmentPermissionLocationBinding::bind)

    private var allowAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    /**
     * If the activity is null, the safe call yields null rather than false, so a detached fragment
     * also skips the callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isFinishing == false) {
            dismissAction?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so a recreated view logs the event again.
        OldAnalytics.trackEvent("approval_localisation_explanation")

        binding.run {
            contentLayout.addSystemWindowInsetToMargin(insetStart = true)
            gdprText.setUnderlined()
            gdprText.setOnClickListener {
                PersonalDataInformationDialog
                    .show(childFragmentManager)
            }
            allowButton.setOnClickListener {
                // Cleared so that dismissing here does not also run the dismiss callback
                dismissAction = null
                dismiss()
                // The allow callback runs after dismiss() is called, and onDismiss finds
                // dismissAction already null.
                allowAction?.invoke()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to this inflated view.
        return inflater.inflate(R.layout.fragment_permission_location, container, false)
    }

    companion object {
        /**
         * The dismiss callback may be null, which makes any other dismissal a no-op.
         */
        fun newInstance(
            allowAction: () -> Unit,
            dismissAction: (() -> Unit)?
        ): LocationHintFragment {
            return LocationHintFragment().apply {
                this.allowAction = allowAction
                this.dismissAction = dismissAction
            }
        }
    }
}
