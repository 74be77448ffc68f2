/*
 * Hosts the profile details Compose screen in a full-screen dialog and turns the view model's
 * navigation events into closing the dialog and, for events other than Back, a fragment result for
 * the caller. The view model is built lazily through Koin with the profileDetails navigation
 * argument, which is also passed to the screen. Navigation events are observed only between
 * onResume and onPause.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.observeEventNonNull
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.pelriria.android.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileCompletionDetailsDialogFragment : DialogFragment() {
    private val navArgsLazy by navArgs<ProfileCompletionDetailsDialogFragmentArgs>()
    private val viewModelLazy by viewModel<ProfileCompletionDetailsViewModel> {
        parametersOf(navArgsLazy.profileDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setContent {
                Free2MoveTheme {
                    ProfileCompletionDetailsScreen(navArgsLazy.profileDetails, viewModelLazy)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the observation started in onResume so observers registered for this fragment
        // do not accumulate across pause and resume cycles.
        viewModelLazy.getNavigationEvents().removeObservers(this)
        findNavController()
    }

    override fun onResume() {
        super.onResume()
        observeEventNonNull(viewModelLazy.getNavigationEvents(), ::handleNavigation)
    }

    private fun handleNavigation(event: ProfileCompletionDetailsNavEvent) {
        // Closes the dialog first, then for Profile or DriverInfo passes the event itself to the
        // caller under REQUEST_KEY and RESULT_KEY; Back only closes.
        tryNavigateUp()
        if (event !is ProfileCompletionDetailsNavEvent.Back) setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to event))
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    companion object {
        const val REQUEST_KEY = "key.profileDetails.request"
        const val RESULT_KEY = "key.profileDetails.result"
    }
}
