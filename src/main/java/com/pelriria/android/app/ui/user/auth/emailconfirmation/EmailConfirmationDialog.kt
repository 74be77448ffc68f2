/*
 * Shows a full-screen dialog asking the user to confirm their email, and marks the email as
 * confirmed in app preferences once its view is created. Callers use the companion show, which
 * logs an analytics event and builds the fragment with two callbacks stored in fields. Closing the
 * dialog runs the dismiss callback from onDismiss. The underlined problem link clears that
 * callback first, then runs the problem callback, so at most one of the two fires.
 */
package com.pelriria.android.app.ui.user.auth.emailconfirmation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DialogEmailConfirmationBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.config.AppPreferencesV2

class EmailConfirmationDialog : DialogFragment() {

    //region Binding
    private val binding by viewBinding(bind = DialogEmailConfirmationBinding::bind)

    private fun bindViews(binding: DialogEmailConfirmationBinding) {
        binding.fabClose.addSystemWindowInsetToMargin(
                insetStart = true
        )

        binding.fabClose.setOnClickListener(this::handleCloseClick)

        binding.tvAnyProblem.setOnClickListener(this::handleProblemClick)
        val anyProblemText = SpannableString(getString(R.string.unicorn_verify_email_any_problem_cta))
        anyProblemText.apply {
            // The span covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps it
            // from growing to text inserted at either edge.
            setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvAnyProblem.text = anyProblemText
    }

    /**
     * Both callbacks live only in fields set by newInstance, not in the arguments bundle. An
     * instance built any other way has them null, so the ?.invoke calls do nothing.
     */
    private var onProblemClickListener : (() -> Unit)? = null
    private var dismissListener : (() -> Unit)? = null
    //endregion

    //region Lifecycle
    override fun onDismiss(dialog: DialogInterface) {
        // Fires on every dismissal, the close button and back press included, unless
        // handleProblemClick has set it to null first.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_email_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(binding)

        // Runs on each view creation, so the flag is set as soon as the content is shown,
        // whichever button is pressed afterwards.
        AppPreferencesV2.create(requireContext()).setUserIsEmailConfirmed(true)
    }
    //endregion

    companion object {

        //region Companion Populate
        private fun newInstance(
                onProblemClickListener: () -> Unit,
                dismissListener: () -> Unit
        ): EmailConfirmationDialog {
            val dialogFragment = EmailConfirmationDialog()
            dialogFragment.onProblemClickListener = onProblemClickListener
            dialogFragment.dismissListener = dismissListener

            return dialogFragment
        }

        //endregion

        //region Companion Methods
        /**
         * Shows the dialog asking the user to confirm their email.
         * @param fragmentManager Manager to give it to the dialog
         */
        fun show(fragmentManager: FragmentManager, onProblemClickListener: () -> Unit, dismissListener: () -> Unit) {
            OldAnalytics.trackEvent("account_verify_email_requested")
            newInstance(onProblemClickListener, dismissListener).show(fragmentManager, null)
        }
        //endregion
    }

    //region Callback
    private fun handleProblemClick(view: View) {
        // Cleared before dismissing so onDismiss finds null, and the caller gets only the problem
        // callback rather than both.
        dismissListener = null
        onProblemClickListener?.invoke()
        dismissAllowingStateLoss()
    }

    private fun handleCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }
    //endregion
}
