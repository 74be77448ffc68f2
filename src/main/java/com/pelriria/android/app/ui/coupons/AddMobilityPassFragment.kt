/*
 * Turns the coupon-entry screen into a mobility pass form. It relabels the inherited views and
 * sends the typed code to an activity-scoped MobilityPassViewModel. Success comes back through the
 * lambda given to addMobilityPass, while errors come through failureEvent and are turned into an
 * error message by handleFailure. The progress callback used for the success status is created in
 * onAttach against the host DialogActivity and removed in onDetach, so it exists for the whole
 * attached lifetime.
 */
package com.pelriria.android.app.ui.coupons

import android.content.Context
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.MobilityPassFailure
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddMobilityPassFragment : AddCouponFragment() {
    private lateinit var progressDialog: GenericProgress.Callback
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity get the same instance.
     */
    private val viewModel by sharedViewModel<MobilityPassViewModel>()

    private fun handleFailure(failure: Failure?) {
        // The ready state is restored for every event, and a null failure stops here, leaving the
        // error message as it was.
        binding.showReadyState()
        failure?.let {
            when (failure) {
                is MobilityPassFailure.CodeInvalidFailure -> {
                    binding.errorMessage.setText(R.string.unicorn_promocode_mobility_pass_error_invalid_code)
                }
                is MobilityPassFailure.QuotaReachedFailure -> {
                    binding.errorMessage.setText(R.string.unicorn_promocode_mobility_pass_error_quota_reached)
                }
                is MobilityPassFailure.NotYetStartedFailure -> {
                    binding.errorMessage.setText(R.string.unicorn_promocode_mobility_pass_error_code_not_started)
                }
                is MobilityPassFailure.ExpiredFailure -> {
                    binding.errorMessage.setText(R.string.unicorn_promocode_mobility_pass_error_code_expired_code)
                }
                is MobilityPassFailure.DisabledFailure -> {
                    binding.errorMessage.setText(R.string.unicorn_promocode_mobility_pass_error_code_disabled_code)
                }
                else -> {
                    // Any failure other than the five mobility pass cases above falls back to the
                    // generic refused text.
                    binding.errorMessage.setText(R.string.unicorn_promocode_refused)
                }
            }
            binding.errorMessage.show()
        }
    }

    override fun setupViews() {
        binding.rootLayout.setHeaderTitle(R.string.unicorn_promocode_mobility_pass_title)
        binding.buttonAdd.setText(R.string.unicorn_promocode_mobility_pass_add_cta)
        binding.inputCode.setHint(R.string.unicorn_promocode_mobility_pass_label)
        super.setupViews()
    }

    override fun submitPromoCode() {
        // The code is sent exactly as typed, with no trimming or empty check here.
        val text = binding.inputCode.text.toString()
        binding.showLoadingState()
        // The lambda shows the success status, so errors are left to failureEvent in
        // initObservers.
        viewModel.addMobilityPass(text) {
            binding.showReadyState()
            // When the validated status completes, the screen navigates up, and if there is
            // nothing to navigate up to, the whole activity is finished instead.
            progressDialog.showStatus(
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_promocode_mobility_pass_success
            ) { if (!tryNavigateUp()) activity?.finish() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set progress dialog callback
        val dialogActivity = requireActivity() as DialogActivity

        progressDialog = object : GenericProgress.Callback(dialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()

        val dialogActivity = requireActivity() as DialogActivity

        // The same callback instance created in onAttach is passed back so the activity stops
        // holding it.
        dialogActivity.removeCallback(progressDialog)
    }

    override fun initObservers() {
        observeLiveData(viewModel.failureEvent) { handleFailure(it) }
    }
}
