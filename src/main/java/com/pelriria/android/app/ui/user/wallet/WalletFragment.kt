/*
 * Shows the user's saved payment cards on a Compose screen and sends the user on to the add-card
 * and card-details screens. The fragment listens for results from those screens. It either reloads
 * cards and loyalty data through the shared view model or, during onboarding, reports the outcome
 * under requestKey/resultKey and leaves. Card lists from viewModel.userCards go back into the view
 * model through updateView, and selectedCardEvent triggers navigation to card details.
 */
package com.pelriria.android.app.ui.user.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loyalty.info.LoyaltyProgramInfoDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.user.wallet.model.toCreditCardArg
import com.pelriria.android.core.common.observeLiveData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WalletFragment : Fragment() {
    companion object {
        const val requestKey = "key.wallet.request"
        const val resultKey = "key.wallet.result"
    }

    private val args: WalletFragmentArgs by navArgs()

    private val viewModel by sharedViewModel<WalletViewModel>()

    /**
     * Does nothing when the card is null or when toCreditCardArg returns null, so a card that
     * cannot become a navigation argument never opens the details screen.
     */
    private fun navigateToCardDetails(card: CreditCard?) {
        card ?: return
        navigate(
            destinationId = R.id.action_walletFragment_to_cardDetailsFragment,
            args = CardDetailsFragmentArgs.Builder(card.toCreditCardArg() ?: return).build()
                .toBundle()
        )
    }

    private fun onAddCardResult(succeeded: Boolean) {
        // Only a successful add during onboarding leaves this screen. A failed add, or any add
        // outside onboarding, reloads the list instead.
        if (this.args.isOnBoarding && succeeded) {
            // The result is set before leaving, so the opener gets true. Inside
            // PostbookingActivity the flow moves to its next step; otherwise the screen navigates
            // up.
            setFragmentResult(requestKey, bundleOf(resultKey to succeeded))
            (activity as? PostbookingActivity)?.goToNextStep() ?: tryNavigateUp()
        } else {
            refresh()
        }
    }

    /**
     * Stored as a lambda so the same instance can be passed to WalletScreen as onRefresh and
     * reused by the result listeners.
     */
    private val refresh = {
        viewModel.getCards()
        viewModel.getLoyaltyEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing result key reads as false, which is handled as a failed add.
        setFragmentResultListener("key.addCreditCard.request") { _, result ->
            onAddCardResult(result.getBoolean("key.addCreditCard.result"))
        }
        // Any result from card details reloads the list; its contents are ignored.
        setFragmentResultListener("key.cardDetails.request") { _, _ ->
            refresh()
        }
        OldAnalytics.trackEvent("wallet_viewed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            Free2MoveTheme {
                // The skip button and the back FAB depend on opposite values of isOnBoarding, so
                // only one of them is shown.
                WalletScreen(
                    args.isOnBoarding,
                    viewModel,
                    showSkipButton = args.isOnBoarding,
                    onRefresh = refresh,
                    showBackFab = !args.isOnBoarding,
                    onFabClicked = requireActivity()::onBackPressed,
                    onAddClicked = {
                        OldAnalytics.trackButtonTouch("add_card")
                        navigateToAddCard()
                    },
                    onSkipClicked = {
                        val activity = activity
                        if (activity is PostbookingActivity) activity.goToNextStep()
                        else {
                            // Outside PostbookingActivity, skipping reports false to the opener
                            // before navigating up.
                            setFragmentResult(
                                WalletFragment.requestKey,
                                bundleOf(
                                    WalletFragment.resultKey to false
                                )
                            )
                            tryNavigateUp()
                        }
                    },
                    onCardClicked = viewModel::selectCard,
                    onLoyaltyClick = {
                        showLoyaltyInfoDialog()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.selectedCardEvent, ::navigateToCardDetails)
        // A null emission is passed on as an empty list, so updateView always receives a list.
        observeLiveData(viewModel.userCards.asLiveData()) {
            viewModel.updateView(it ?: emptyList())
        }
        // Reloads each time the view is recreated, including when the user returns to this screen
        // from the back stack.
        refresh()
    }

    private fun navigateToAddCard() {
        navigate(R.id.addingCreditCardFragment)
    }
    private fun showLoyaltyInfoDialog() {
        LoyaltyProgramInfoDialog.show(childFragmentManager)
    }
}
