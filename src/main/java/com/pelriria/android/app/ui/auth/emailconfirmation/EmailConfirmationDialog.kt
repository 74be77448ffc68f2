/*
 * Shows a full-screen email-confirmation dialog whose underlined "problem" text opens
 * EmailConfirmationProblemDialog for the same email. The email travels in the arguments bundle,
 * while the dismiss listener is held only in a field set by newInstance. If the problem dialog's
 * confirm callback runs, it sets problemRequested and dismisses this dialog. Every dismissal ends
 * in onDismiss, which reports that flag to the listener.
 */
package com.pelriria.android.app.ui.auth.emailconfirmation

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
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DialogEmailConfirmationBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.setVisibility

class EmailConfirmationDialog : DialogFragment() {

    private val binding by fragmentViewBinding(DialogEmailConfirmationBinding::bind)
    /**
     * Set only by newInstance, and called once per dismissal with the current problemRequested
     * value.
     */
    private var dismissListener: ((problemRequested: Boolean) -> Unit)? = null
    /**
     * Starts false and becomes true only in the problem dialog's confirm callback, so any other
     * dismissal reports false.
     */
    private var problemRequested: Boolean = false

    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_email_confirmation, container, false)
    }

    /**
     * Every dismissal path reaches here, including both dismissAllowingStateLoss calls in this
     * class, and the listener runs before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // tell the listener whether the problem dialog was opened
        dismissListener?.let { it(problemRequested) }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    private fun setupViews(binding: DialogEmailConfirmationBinding) {
        // The close button starts gone, though its click handler is still attached on the next
        // line.
        binding.fabClose.setVisibility(gone = true)
        binding.fabClose.setOnClickListener(::onCloseClick)

        binding.textProblem.setOnClickListener(::onProblemClick)

        val message =
                SpannableString(getString(R.string.unicorn_verify_email_any_problem_cta))
        // One span from 0 to message.length underlines the whole text; a 20-character string gets
        // a single span covering indices 0 to 20.
        message.setSpan(UnderlineSpan(), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textProblem.text = message
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onProblemClick(view: View) {

        // Reads the value newInstance stored under EMAIL_KEY, and is null only when there are no
        // arguments.
        val email = arguments?.getString(EMAIL_KEY)
        showProblemDialog(email)
    }


    private fun showProblemDialog(email: String?) {
        // The child fragment manager nests the problem dialog under this one; its callback sets
        // the flag before dismissing, so onDismiss reports true.
        EmailConfirmationProblemDialog.show(childFragmentManager, email.toString(), {
            problemRequested = true
            dismissAllowingStateLoss()
        })
    }

    companion object {

        private const val EMAIL_KEY = "bundle.key.email"

        private fun newInstance(
                email: String,
                dismissListener: (problemRequested: Boolean) -> Unit
        ): EmailConfirmationDialog {
            val arguments = Bundle()
            arguments.putString(EMAIL_KEY, email)
            return EmailConfirmationDialog().also {
                it.arguments = arguments
                it.dismissListener = dismissListener
            }
        }

        fun show(
                fragmentManager: FragmentManager,
                email: String,
                dismissListener: (problemRequested: Boolean) -> Unit
        ) {
            // The event is logged once for each show call, before the dialog is built.
            Logs.logEvent("account_verify_email_requested")
            val dialog = newInstance(email, dismissListener)
            dialog.show(fragmentManager, null)
        }
    }
}
