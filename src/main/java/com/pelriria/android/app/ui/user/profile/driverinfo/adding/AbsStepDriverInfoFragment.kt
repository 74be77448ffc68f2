/*
 * Base for numbered step screens that fill a shared header with progress, title, subtitle and a
 * loyalty reward badge. The header binding is created in onViewCreated and kept in
 * stepsTitleBinding until onDestroyView, so setTitle and setSubtitle only take effect between
 * those two calls. The reward badge is checked again on each loyaltyInfo emission, and only while
 * the remote config flag is on.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.MergeAddDriverInfoStepsTitleBinding
import com.pelriria.android.core.common.observeLiveData
import com.garrelor.android.core.ui.loyalty.info.LoyaltyProgramInfoDialog

abstract class AbsStepDriverInfoFragment(
    @LayoutRes layoutId: Int,
    @StringRes private val titleStringResId: Int,
    @StringRes private val subtitleStringResId: Int
) : AbsAddDriverInfoFragment(layoutId) {

    /**
     * Cleared in onDestroyView so it never points at a destroyed view; while it is null, the title
     * and subtitle setters do nothing.
     */
    var stepsTitleBinding: MergeAddDriverInfoStepsTitleBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subclass layout must include the merged header views, because bind looks them up
        // inside this view.
        val viewBinding = MergeAddDriverInfoStepsTitleBinding.bind(view).also {
            stepsTitleBinding = it
        }

        bindProgress(viewBinding, viewModel.stepPosition)
        viewBinding.bindTitle(getString(titleStringResId))
        bindSubtitle(viewBinding, getString(subtitleStringResId))
        // The emitted value is unused, since each emission only re-runs the check; with the flag
        // off, the badge keeps whatever visibility it already had.
        observeLiveData(viewModel.loyaltyInfo) { profileState ->
            if(Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
                bindRewardInfo(viewBinding)
            }
        }
    }

    override fun onDestroyView() {
        stepsTitleBinding = null
        super.onDestroyView()
    }

    private fun bindProgress(
        binding: MergeAddDriverInfoStepsTitleBinding,
        stepPosition: Pair<Int, Int>
    ) {
        binding.stepIndex.text = stepPosition.first.toString()
        binding.stepTotal.text = stepPosition.second.toString()
        // The total is converted to float to avoid integer division: (2, 5) gives 0.4, so 40,
        // where Int division would give 0.
        binding.stepIndicator.progress =
            ((stepPosition.first / stepPosition.second.toFloat()) * 100f).toInt()
        binding.stepIndicatorTitle.text = getString(
            R.string.unicorn_adddriverinfo_progress_title
        )
    }

    fun MergeAddDriverInfoStepsTitleBinding.bindTitle(text: String) {
        stepTitle.text = text
    }

    private fun bindSubtitle(binding: MergeAddDriverInfoStepsTitleBinding, subtitle: String) {
        binding.stepSubTitle.text = subtitle
    }

    private fun bindRewardInfo(binding: MergeAddDriverInfoStepsTitleBinding) {
        val progressPlusIndex = viewModel.progressIndex

        // A null progressIndex hides the badge; otherwise its integer value, for example 20, fills
        // the points text, and a tap opens the info dialog.
        if (progressPlusIndex?.toInt() != null) {
            binding.loyaltyPoint.text = getString(
                R.string.unicorn_loyalty_program_pluspts,
                progressPlusIndex?.toInt().toString()
            )
            binding.stepRewardInfo.setOnClickListener { showLoyaltyProgramInfo() }
            binding.stepRewardInfo.visibility = View.VISIBLE

        } else {
            binding.stepRewardInfo.visibility = View.GONE
        }
    }

    private fun showLoyaltyProgramInfo() =
        LoyaltyProgramInfoDialog.show(childFragmentManager)

    fun setSubtitle(@StringRes subtitle: Int) {
        stepsTitleBinding?.let {
            bindSubtitle(it, getString(subtitle))
        }
    }

    fun setTitle(@StringRes title: Int) {
        stepsTitleBinding?.let {
            it.bindTitle(getString(title))
        }
    }
}
