/*
 * Shows a full-screen dialog that pages through onboarding screens in a ViewPager2, then asks for
 * location permission. The companion's show() creates the dialog, stores the caller's callback and
 * may trim the page count. After that, initViews wires the pager, the tab indicator and the
 * buttons. Pager callbacks send positions and scroll offsets to the adapter's cached page
 * fragments for scaling, and they also relabel the next button. Skip, or next on the last page,
 * records an analytics event and starts the permission flow; its granted and launcher-result paths
 * call dismissAllowingStateLoss, and onDismiss then runs the stored callback.
 */
package com.pelriria.android.app.ui.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.OnboardingViewEvent
import com.pelriria.android.app.databinding.FragmentGlobalOnboardingBinding
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.map.location.ktx.askLocationPermissions
import com.pelriria.android.map.location.ktx.handlePermissionsResult
import com.pelriria.android.map.location.ktx.hasLocationPermission
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityForResult
import com.pelriria.android.map.location.ktx.launchLocationPermissions

internal class OnBoardingDialogFragment : DialogFragment(), LocationController {
    private val binding: FragmentGlobalOnboardingBinding by viewBinding(FragmentGlobalOnboardingBinding::bind)
    /**
     * Starts at the companion's 4. show() lowers it to 3 before showing when isFullOnboarding is
     * false, and the adapter's getItemCount reads it.
     */
    private var pageCount = Companion.pageCount
    /**
     * Set by show(), including on a restored dialog; when null, dismissal notifies nobody.
     */
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Each index is a pager position and is the key shared by the adapter cache, the analytics
     * lookups and the last-page checks in handleNext and updateNextButtonLabel.
     */
    private enum class Screen(val index: Int, @StringRes val resString: Int, @DrawableRes val resDrawable: Int) {
        FIRST(0, R.string.unicorn_onboarding_splashscreen1_text, R.drawable.img_onboarding_1),
        SECOND(1, R.string.unicorn_onboarding_splashscreen2_text, R.drawable.img_onboarding_2),
        THIRD(2, R.string.unicorn_onboarding_splashscreen3_text, R.drawable.img_onboarding_3),
        FOURTH(3, R.string.unicorn_onboarding_splashscreen5_text, R.drawable.img_onboarding_5),
        ;
    }
    inner class OnBoardingContentAdapter(fragment: OnBoardingDialogFragment) : FragmentStateAdapter(fragment) {
        /**
         * Filled as pages are created, keyed by screen index, so scroll callbacks can reach
         * neighbouring pages; a page the adapter creates again replaces the earlier entry.
         */
        private val fragmentsByPosition = HashMap<Int, OnBoardingFragment>()
        override fun getItemCount() = pageCount
        override fun createFragment(position: Int): Fragment = createFragmentForScreen(screenForPosition(position))
        private fun createFragmentForScreen(screen: Screen) = OnBoardingFragment.newInstance(
            screen.index,
            getText(screen.resString),
            screen.resDrawable
        ).also { fragment ->
            fragmentsByPosition[screen.index] = fragment
        }
        /**
         * Positions 0 to 2 map directly; any other position, including 3, falls to FOURTH.
         */
        private fun screenForPosition(position: Int): Screen =
            when(position) {
                Screen.FIRST.index -> Screen.FIRST
                Screen.SECOND.index -> Screen.SECOND
                Screen.THIRD.index -> Screen.THIRD
                else -> Screen.FOURTH
            }

        /**
         * Null for a page not yet created or out of range, such as -1 while on the first page.
         */
        fun getFragmentAt(position: Int): OnBoardingFragment? = fragmentsByPosition[position]
    }

    /**
     * Passes the same position and offset to the previous, current and next pages so each can work
     * out its own scale. For example, dragging from page 1 toward 2 at offset 0.5 calls pages 0, 1
     * and 2 with (1, 0.5); pages not in the cache are skipped.
     */
    private fun dispatchPageScroll(binding: FragmentGlobalOnboardingBinding, position: Int, positionOffset: Float) {
        (binding.viewPager.adapter as? OnBoardingContentAdapter)?.let { adapter ->
            adapter.getFragmentAt(position - 1)?.scaleForPage(position, positionOffset)
            adapter.getFragmentAt(position)?.scaleForPage(position, positionOffset)
            adapter.getFragmentAt(position + 1)?.scaleForPage(position, positionOffset)
        }
    }

    /**
     * Decides the result by checking the permission after the request returns; with no context
     * (detached fragment) the check counts as not granted.
     */
    override val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerMultiplePermissionsLauncher {
        handlePermissionsResult {
            dismissWithLocationResult(context?.hasLocationPermission() == true)
        }
    }
    /**
     * The result from the settings screen is ignored.
     */
    override val settingsLauncher: ActivityResultLauncher<Intent> = registerStartActivityForResult { _, _ -> }

    /**
     * Used when permission is already held; it records the same event as a granted request result.
     */
    private fun handleLocationPermissionApproval() {
        OldAnalytics.trackEvent("approval_localisation_ok")
        dismissAllowingStateLoss()
    }
    /**
     * Records the ok or ko event and then dismisses in both cases.
     */
    private fun dismissWithLocationResult(result: Boolean) {
        when {
            result -> OldAnalytics.trackEvent("approval_localisation_ok")
            !result -> OldAnalytics.trackEvent("approval_localisation_ko")
        }
        dismissAllowingStateLoss()
    }

    /**
     * Adds the system window inset to the skip button's start margin and the next button's end
     * margin.
     */
    private fun configureButtonVisibility(binding: FragmentGlobalOnboardingBinding) {
        binding.skipButton.addSystemWindowInsetToMargin(insetStart = true)
        binding.nextButton.addSystemWindowInsetToMargin(insetEnd = true)
    }

    private fun initViewPager(binding: FragmentGlobalOnboardingBinding) {
        binding.viewPager.adapter = OnBoardingContentAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // An offset of 0 puts the selected page and its neighbours in their resting scale.
            override fun onPageSelected(position: Int) {
                updateNextButtonLabel(binding, position)
                dispatchPageScroll(binding, position, 0.0f)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                dispatchPageScroll(binding, position, positionOffset)
            }
        })
        // The empty configuration block leaves the tabs as a plain page indicator, one per page.
        // attach() needs the adapter set just above, or it throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
    }

    private fun initButtons(binding: FragmentGlobalOnboardingBinding) {
        binding.skipButton.setOnClickListener { handleSkip(binding) }
        binding.nextButton.setOnClickListener { handleNext(binding) }
    }

    private fun initViews(binding: FragmentGlobalOnboardingBinding) {
        configureButtonVisibility(binding)
        initViewPager(binding)
        initButtons(binding)
    }

    private fun trackSkipClick(binding: FragmentGlobalOnboardingBinding) {
        // Maps the pager position to a per-page event name; positions outside 0 to 3 use the
        // generic name.
        val action = when (binding.viewPager.currentItem) {
            Screen.FIRST.index -> "onboarding1_skip"
            Screen.SECOND.index -> "onboarding2_skip"
            Screen.THIRD.index -> "onboarding3_skip"
            Screen.FOURTH.index -> "onboarding4_skip"
            else -> "onboarding_skip"
        }
        OldAnalytics.trackEvent(action)
    }

    private fun trackNextClick(binding: FragmentGlobalOnboardingBinding) {
        val action = when (binding.viewPager.currentItem) {
            Screen.FIRST.index -> "onboarding1_next"
            Screen.SECOND.index -> "onboarding2_next"
            Screen.THIRD.index -> "onboarding3_next"
            Screen.FOURTH.index -> "onboarding4_next"
            else -> "onboarding_next"
        }
        OldAnalytics.trackEvent(action)
    }

    private fun handleSkip(binding: FragmentGlobalOnboardingBinding) {
        trackSkipClick(binding)
        requestLocationPermission()
    }

    /**
     * If permission is held, it records approval and closes. If a rationale is due, it shows the
     * location dialog, and dismissing that closes onboarding. If permission is denied, it shows
     * the full-screen permission dialog. Otherwise the launcher starts the system request, and its
     * result reaches dismissWithLocationResult.
     */
    private fun requestLocationPermission() {
        askLocationPermissions(
            onGranted = ::handleLocationPermissionApproval,
            onShowRationale = {
                showFragmentLocationDialog(
                    allowAction = it,
                    onDismiss = ::dismissAllowingStateLoss
                )
            },
            onDenied = {
                showFragmentPermissionDialog(
                    styleRes = R.style.PermissionFullScreenDialog,
                    allowAction = it
                )
            },
            requestPermissions = locationPermissionLauncher::launchLocationPermissions,
        )
    }

    /**
     * Below index 3 it moves forward one page, for example from 1 to 2. At index 3 it starts the
     * permission request instead of paging.
     */
    private fun handleNext(binding: FragmentGlobalOnboardingBinding) {
        trackNextClick(binding)
        when {
            binding.viewPager.currentItem < Screen.FOURTH.index -> binding.viewPager.currentItem++
            else -> requestLocationPermission()
        }
    }

    /**
     * Only index 3 shows the go label; every other position shows next, so moving back from the
     * last page restores it.
     */
    private fun updateNextButtonLabel(binding: FragmentGlobalOnboardingBinding, position: Int) {
        when {
            position == Screen.FOURTH.index -> binding.nextButton.setText(R.string.unicorn_onboarding_button_go)
            else -> binding.nextButton.setText(R.string.unicorn_onboarding_button_next)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super so the caller is notified before the base dismissal handling. A
        // rotation also lands here as the view goes, but onboarding has not ended then: the
        // restored dialog takes the callback again in show().
        if (activity?.isChangingConfigurations != true) onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_global_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(binding)
    }

    /**
     * Applies the full-screen dialog style to the dialog window.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    companion object {
        const val TAG = "TAG_ON_BOARDING_DIALOG"
        /**
         * This constant is the default page count; each new instance copies it into its own
         * pageCount field.
         */
        private const val pageCount = 4
        /**
         * Companion state shared by every instance; when false, show() drops one page from the new
         * dialog.
         */
        private var isFullOnboarding = true

        fun show(fragmentManager: FragmentManager, onDismiss: (() -> Unit)?) {
            // DialogFragment.show commits a transaction, which would throw after the manager has
            // saved state, so the call is ignored then.
            if(fragmentManager.isStateSaved) return
            if(isShowing(fragmentManager)) {
                // A dialog that the system restored (rotation, process recreation) takes the
                // caller's callback again.
                (fragmentManager.findFragmentByTag(TAG) as? OnBoardingDialogFragment)?.onDismissCallback = onDismiss
                return
            }

            // Tracked only when a new dialog is about to be created, not when a restored one is
            // reused.
            Analytics.track(OnboardingViewEvent())

            val dialog = OnBoardingDialogFragment()
            dialog.onDismissCallback = onDismiss

            if(!isFullOnboarding) {
                dialog.pageCount -= 1
            }

            dialog.show(fragmentManager, TAG)
        }

        /**
         * True while any fragment with this tag is registered, including one the system restored.
         */
        fun isShowing(fragmentManager: FragmentManager) = fragmentManager.findFragmentByTag(TAG) != null
    }
}
