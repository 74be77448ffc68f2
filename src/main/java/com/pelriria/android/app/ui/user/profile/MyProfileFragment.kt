/*
 * Shows the profile screen in a ComposeView and turns the navigation entries the view model emits
 * into navigation calls. Entries reach navigateTo through navEvent, which is observed only between
 * onResume and onPause. Results from child screens do one of three things: start watching a
 * WorkManager job by id, refresh the user, or post an entry back to the view model so it returns
 * through navEvent. A refresh broadcast goes out when the watched job succeeds, and again on
 * detach while driver info is still pending.
 */
package com.pelriria.android.app.ui.user.profile

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.android.navigation.ktx.observeEventNonNull
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.domain.model.DriverInfoStatus
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.completion.details.ItemStatus
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileCompletionDetailsArguments
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileCompletionDetailsNavEvent
import com.pelriria.android.app.ui.user.profile.infos.toInfos
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

@ExperimentalFoundationApi
@ExperimentalAnimationApi
class MyProfileFragment : Fragment() {
    private val viewModel by viewModel<MyProfileViewModel>()

    private fun navigateTo(entry: MyProfileEntries) {
        val user = viewModel.user
        // The "user" value is null when the view model has no user yet, and only the INFOS branch
        // passes this bundle on.
        val bundle = bundleOf(
            "user" to user?.let {
                it.toInfos()
            }
        )

        when (entry) {
            MyProfileEntries.INFOS
            -> navigate(R.id.action_myProfile_to_userInfos, bundle)

            MyProfileEntries.DRIVER
            -> navigate(R.id.action_myProfile_to_driverInfo)

            MyProfileEntries.INVOICES
            -> navigate(R.id.action_myProfile_to_invoices)

            MyProfileEntries.DETAILS
            -> {
                val identity = viewModel.user?.identity
                val driverStatus = viewModel.user?.driverInfo?.status
                // Only Validated and Pending get their own status. Any other status, or a null
                // user or driver info, counts as MISSING.
                val driverLicenseStatus = when (driverStatus) {
                    DriverInfoStatus.Validated -> ItemStatus.VALID
                    DriverInfoStatus.Pending -> ItemStatus.PENDING
                    else -> ItemStatus.MISSING
                }
                // isNullOrEmpty is true both for a missing identity and for an empty name, so ""
                // gives MISSING, while a blank " " still gives VALID.
                val firstNameStatus = when (identity?.firstName.isNullOrEmpty()) {
                    true -> ItemStatus.MISSING
                    else -> ItemStatus.VALID
                }
                val lastNameStatus = when (identity?.lastName.isNullOrEmpty()) {
                    true -> ItemStatus.MISSING
                    else -> ItemStatus.VALID
                }

                val emailStatus = when (identity?.email.isNullOrEmpty()) {
                    true -> ItemStatus.MISSING
                    else -> ItemStatus.VALID
                }

                val phoneNumberStatus = when (identity?.phoneNumber.isNullOrEmpty()) {
                    true -> ItemStatus.MISSING
                    else -> ItemStatus.VALID
                }

                // Only the street is checked, so an address with a non-empty street counts as
                // VALID whatever its other fields hold.
                val addressStreetStatus = when (identity?.address?.street.isNullOrEmpty()) {
                    true -> ItemStatus.MISSING
                    else -> ItemStatus.VALID
                }

                // The id item reuses the driver licence status, so both rows always show the same
                // state.
                val arguments = ProfileCompletionDetailsArguments(
                    firstName = firstNameStatus,
                    lastName = lastNameStatus,
                    email = emailStatus,
                    phoneNumber = phoneNumberStatus,
                    address = addressStreetStatus,
                    driverLicense = driverLicenseStatus,
                    id = driverLicenseStatus
                )

                val detailsBundle = bundleOf(
                    "profileDetails" to arguments
                )

                navigate(R.id.action_myProfile_to_details, detailsBundle)
            }
        }
    }

    /**
     * tryNavigateUp returns false when there is nothing to go back to, and then the hosting
     * activity is closed instead.
     */
    private val onBackClick: () -> Unit = {
        if (!tryNavigateUp()) {
            activity?.finish()
        }
    }

    private fun observeAddDriverInfoWorker(id: UUID) {
        val workInfoLiveData = WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(id)
        // observe(this) ties the observer to the fragment's lifecycle, not the view's, and each
        // call adds an observer for the given id.
        workInfoLiveData.observe(this) { workInfo ->
            viewModel.onWorkStateChanged(workInfo?.state)
            if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                sendRefreshBroadcast()
            }
        }
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent().apply {
            // Receivers match on this action string, and the extra flag marks the home data for
            // reloading.
            action = "PELRIRIA_BROADCAST_REFRESH"
            putExtra("extra.key.refreshHomeData", true)
        }

        requireContext().sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One result bundle may carry both a workerId and a true bundleKey, and the two are
        // handled independently.
        setFragmentResultListener("requestKey") { _, bundle ->
            (bundle.getSerializable("workerId") as? UUID)?.let {
                observeAddDriverInfoWorker(it)
            }
            // The personal info screen hands back "bundleKey" true once it saved.
            if (bundle.getBoolean("bundleKey")) viewModel.refreshUserInfo()
        }

        // Nothing navigates here directly. The entry is posted to the view model and reaches
        // navigateTo through navEvent once the fragment is resumed. Any other result is ignored.
        setFragmentResultListener("key.profileDetails.request") { _, bundle ->
            val result = bundle.getParcelable<Parcelable>("key.profileDetails.result")
            when (result) {
                ProfileCompletionDetailsNavEvent.DriverInfo -> { viewModel.postNavEntry(MyProfileEntries.DRIVER) }
                ProfileCompletionDetailsNavEvent.Profile -> { viewModel.postNavEntry(MyProfileEntries.INFOS) }
                else -> {}
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                Free2MoveTheme {
                    // onBackClick is passed as the help click handler, so help goes back or closes
                    // the activity.
                    MyProfileScreen(model = viewModel, onHelpClick = onBackClick)
                }
            }
        }

    override fun onDetach() {
        super.onDetach()
        // The broadcast is sent only when driver info is Pending. A null user or null driver info
        // sends nothing.
        viewModel.user?.driverInfo?.takeIf { it.status == DriverInfoStatus.Pending }?.let {
            sendRefreshBroadcast()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes this fragment's observers of navEvent, so that onResume does not add a duplicate one.
        viewModel.navEvent.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        // This is registered again on every resume, which is why onPause removes it first.
        observeEventNonNull(viewModel.navEvent) { entry ->
            navigateTo(entry)
        }
    }
}
