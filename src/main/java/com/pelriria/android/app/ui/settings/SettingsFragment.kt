/*
 * Runs a full-screen settings dialog that shows the app version in the footer, links to the
 * privacy policy and terms, and, for a logged-in user, logout and delete-account actions. Account
 * deletion goes from the delete tap to a child confirmation dialog, then to onAccountDeleted,
 * which shows progress and asks the view model to delete. The view model's result or failure comes
 * back through observed LiveData and hides the progress. The progress callback is created against
 * the hosting DialogActivity in onAttach and removed from it in onDetach.
 */
package com.pelriria.android.app.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentSettingsBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : DialogFragment(),
        DeleteAccountConfirmationDialogFragment.DeleteAccountConfirmationDialogListener {

    /**
     * Assigned in onAttach, so any use before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: GenericProgress.Callback
    /**
     * Set only when the host implements SettingsEventListener; otherwise the logout and reset
     * notifications are skipped by the safe calls.
     */
    private var listener: SettingsEventListener? = null
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    private val viewModel: SettingsViewModel by viewModel()

    /**
     * The child confirmation dialog calls this once the user confirms; the loading status is shown
     * first so the result or failure observer has progress to hide.
     */
    override fun onAccountDeleted() {
        progressDialog.showStatus(GenericProgress.Status.LOADING)
        viewModel.deleteAccount()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsEventListener) {
            listener = context
        }
        // The cast throws ClassCastException if the host activity is not a DialogActivity.
        val dialogActivity = requireActivity() as DialogActivity
        progressDialog = object : GenericProgress.Callback(dialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()
        val activity = requireActivity() as DialogActivity
        // Removes the callback that onAttach built against this same activity.
        activity.removeCallback(progressDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleFooter(binding)
        // Views are wired only after a non-null login value arrives, and a null value is ignored.
        observeLiveData(viewModel.getLoggedIn()) {
            it?.let { setUpViews(binding, it) }
        }
        // A false result only hides the progress and leaves the dialog open.
        observeLiveData(viewModel.getDeleteAccountResult()) {
            it?.let {
                // The success steps run in the block passed to hideProgressThen, not before the
                // progress is hidden.
                progressDialog.hideProgressThen {
                    if (it) {
                        OldAnalytics.trackEvent("account_revoked")
                        tryNavigateUp()
                        // The host is notified after navigating up, so it can reset its own state
                        // once settings has closed.
                        listener?.onSettingsReset()
                    }
                }
            }
        }
        observeLiveData(viewModel.getFailures()) {
            it?.let { handleFailure(it) }
        }
    }

    private fun styleFooter(binding: FragmentSettingsBinding) {
        binding.tvFooter.addSystemWindowInsetToPadding(insetStart = true)
    }

    private fun setUpViews(binding: FragmentSettingsBinding, loggedIn: Boolean) {
        binding.run {
            tvFooter.text = viewModel.getVersionText()
            fabBack.setOnClickListener { onCloseClick(it) }
            btnPrivacy.setOnClickListener { onPrivacyClick(it) }
            btnTerms.setOnClickListener { onTermsClick(it) }
            // For a logged-out user, the logout and delete controls and both dividers around them
            // are hidden, and they get no click listeners.
            if (loggedIn) {
                btnLogout.setOnClickListener { onLogoutClick(it) }
                tvDeleteAccount.setOnClickListener { onDeleteAccountClick(it) }
            } else {
                vDividerTermsLogout.setGone()
                btnLogout.setGone()
                vDividerLogoutDelete.setGone()
                tvDeleteAccount.setGone()
            }
        }
    }

    private fun onCloseClick(view: View) {
        tryNavigateUp()
    }

    private fun onPrivacyClick(view: View) {
        openPrivacyPolicy()
    }

    private fun onTermsClick(view: View) {
        openTerms()
    }

    private fun onLogoutClick(view: View) {
        listener?.onLogoutClick()
    }

    private fun onDeleteAccountClick(view: View) {
        showDeleteConfirmation()
    }

    private fun showDeleteConfirmation() {
        DeleteAccountConfirmationDialogFragment.show(childFragmentManager)
    }

    private fun openPrivacyPolicy() {
        Intents.openUrl(requireContext(), "https://www.mobility.example/private-policy")
    }

    private fun openTerms() {
        OldAnalytics.trackEvent("terms_viewed")
        // The terms address comes from a string resource, unlike the privacy address, which is
        // fixed in code.
        Intents.openUrl(requireContext(), getString(R.string.unicorn_menu_terms_url))
    }

    private fun handleFailure(failure: Failure) {
        // Every failure, whatever its kind, only hides the progress indicator.
        progressDialog.hideProgress()
    }


    // Fragment.

    override fun getTheme(): Int = R.style.MenuFullScreenDialog

    /**
     * The view is inflated without attaching it to the container; the binding delegate binds to it
     * later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }
}
