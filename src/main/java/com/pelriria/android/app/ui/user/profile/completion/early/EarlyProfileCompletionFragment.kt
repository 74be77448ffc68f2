package com.pelriria.android.app.ui.user.profile.completion.early

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.work.WorkManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.completeWithStatus
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.navigation.ktx.navigate
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentRegistrationStarterBinding
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import com.pelriria.android.app.ui.user.wallet.WalletFragmentArgs
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.UUID

class EarlyProfileCompletionFragment : Fragment(R.layout.fragment_registration_starter) {

    companion object {
        const val TAG = "EarlyProfileCompletionFragment"
    }

    private val binding by viewBinding(FragmentRegistrationStarterBinding::bind)

    /**
     * Scoped to the activity, so the view model and workId outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<EarlyProfileCompletionViewModel>(
        owner = { requireActivity() }
    )

    private val args by navArgs<EarlyProfileCompletionFragmentArgs>()

    private val addDriverInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleActivityResult(it)
    }

    private lateinit var progressDialog: GenericProgress.Callback

    private fun handleWorkResult() {
        viewModel.workId?.let {
            // Reads the worker's current state off the main thread and pushes it once, so the view
            // model has it before the live observer below reports changes.
            val future = WorkManager.getInstance(requireContext()).
            getWorkInfoById(it)

            future.addListener({
                if (view == null) return@addListener
                viewModel.onWorkStateChanged(future.get()?.state)
                observeAddDriverInfoWorker(it)
                viewModel.requestDriverInfo()
            }, ContextCompat.getMainExecutor(requireContext()))
            return
        }
        // The observer is tied to the view lifecycle and is dropped when the view is destroyed; a
        // null workId registers nothing.
        observeAddDriverInfoWorker(viewModel.workId)
        // Runs even when no worker id is stored.
        viewModel.requestDriverInfo()
    }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The result extra is cast with as?, so a missing or non-UUID value leaves workId
            // null.
            viewModel.workId = result.data?.getSerializableExtra("extra.key.workId") as? UUID
            // Work handling is deferred until the wallet screen posts "key.wallet.request".
            navigateToWallet()
        } else {
            // Any non-OK result, including a cancel, is handled at once without the wallet step.
            handleWorkResult()
        }
    }

    private fun navigateToWallet() {
        navigate(
            destinationId = R.id.action_earlyProfileCompletionFragment_to_wallet_navigation,
            args = WalletFragmentArgs.Builder().setIsOnBoarding(true).build().toBundle()
        )
    }

    private fun observeAddDriverInfoWorker(workId: UUID?) {
        workId?.let { workId ->
            WorkManager.getInstance(requireContext())
                .getWorkInfoByIdLiveData(workId).observe(viewLifecycleOwner,  {
                    viewModel.onWorkStateChanged(it?.state)
                })
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set in onAttach so it exists before any view state arrives; the host activity must be a
        // DialogActivity or this cast throws.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()

        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the wallet result is delivered even if it arrives before the
        // view is recreated.
        setFragmentResultListener("key.wallet.request") { _, _ ->

            handleWorkResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.state, ::handleViewState)

        // Every view creation resets the stored email-confirmed flag to false.
        AppPreferencesV2.create(requireContext()).setUserIsEmailConfirmed(false)

        binding.laterButton.addSystemWindowInsetToMargin(insetStart = true)
        binding.laterButton.setOnClickListener(::onDismissDriverInfo)

        binding.contentFrame.addSystemWindowInsetToMargin(insetEnd = true)
        binding.nowButton.setOnClickListener(::onAddDriverInfoClick)
    }

    private fun finishWithResult() {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // needEmailVerif fait référence a l'étape de "confirmer" son email
                // ici on considère que si c'est une personne qui n'est pas venu par un provider (no auth provider)
                // c'est bien qu'elle n'a pas confirmé son email
                putExtra("result.key.needEmailVerif", !args.isFromProvider)
            }
        )

        requireActivity().finish()
    }

    private fun handleViewState(viewState: ViewState?) {
        if (viewState != null) {
            when (viewState) {
                ViewState.InProgress -> {

                    // nothing to show while in progress
                }
                ViewState.Done -> {

                    // The activity is finished only after the progress UI is hidden.
                    progressDialog.hideProgressThen {

                        finishWithResult()
                    }
                }
                ViewState.WaitingDriverInfo ->
                    progressDialog.showStatus(
                        GenericProgress.Status.LOADING,
                        R.string.unicorn_adddriverinfo_loading_message
                    )
                ViewState.WaitingAccountDelete -> signOut()

                ViewState.WaitingAccountDeleteWithDriverInfoValidation -> {
                    // Sign-out starts only after the success status completes.
                    progressDialog.completeWithStatus(
                        GenericProgress.Status.VALIDATED,
                        R.string.unicorn_adddriverinfo_success_message
                    ) {
                        signOut()
                    }
                }

            }
        }
    }

    private fun onDismissDriverInfo(view: View) {
        OldAnalytics.trackEvent("signup_dismiss_driverinfo")

        val intent = requireActivity().intent
        // MainActivity is started only when the host was launched with "extra.key.from.signinup"
        // set to true; the work result is handled either way.
        if (intent.extras != null && intent.extras!!.getBoolean("extra.key.from.signinup", false)) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            requireActivity().startActivity(intent)
        }

        handleWorkResult()
    }

    private fun onAddDriverInfoClick(view: View) {
        launchAddDriverInfo()
    }

    private fun launchAddDriverInfo() {
        addDriverInfoLauncher.launch(Intent(context, AddDriverInfoActivity::class.java).apply {
            putExtra("extra.key.isSignupFlow", true)
            putExtra("extra.key.isCodFlow", args.isFromCod)
        })
    }

    private fun signOut() {
        // Provider sign-ins request deletion at once; others remove the local account first and
        // request deletion in its callback.
        if (args.isFromProvider) { // directement un delete account
            viewModel.requestAccountDelete()
        } else { // déconnexion -> delete account
            progressDialog.showStatus(GenericProgress.Status.LOADING) {

                Application.removeAccount(requireContext()) {
                    viewModel.requestAccountDelete()
                }
            }
        }
    }
}
