/*
 * Holds fixed composable lambdas that render wallet UI with canned arguments and no-op callbacks.
 * They cover WalletScreenBody with no cards or three cards, WalletComposable with no cards or
 * three cards, and one WalletCreditCard. Every card shown reuses sampleCreditCard.
 */
package com.pelriria.android.app.ui.user.wallet

import androidx.compose.runtime.Composable

/**
 * As an object, each lambda is created once and the same instance is returned on every access.
 */
internal object WalletComposableSingletons {
    /**
     * Pairs an empty card list with the loyalty card shown (tag 4) and both the skip button and
     * back FAB visible.
     */
    val emptyWalletScreenBody: @Composable () -> Unit = {
        WalletScreenBody(
            cards = listOf(),
            loyaltyTag = 4,
            shouldDisplayLoyaltyCard = true,
            isRefreshing = false,
            showBackFab = true,
            onRefresh = {},
            onCardSelected = {},
            showSkipButton = true,
            onAddClicked = {},
            onSkipClicked = {},
            onFABClick = {},
        )
    }

    /**
     * Three copies of one sample card, with the loyalty card hidden, its tag null and no skip
     * button.
     */
    val threeCardsWalletScreenBody: @Composable () -> Unit = {
        WalletScreenBody(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            loyaltyTag = null,
            shouldDisplayLoyaltyCard = false,
            isRefreshing = false,
            showBackFab = true,
            onRefresh = {},
            onCardSelected = {},
            showSkipButton = false,
            onAddClicked = {},
            onSkipClicked = {},
            onFABClick = {},
        )
    }

    /**
     * Empty wallet through WalletComposable.
     */
    val emptyWalletComposable: @Composable () -> Unit = {
        WalletComposable(
            cards = listOf(),
            onAddClicked = {},
            onCardClicked = {},
        )
    }

    /**
     * The three-card case through WalletComposable.
     */
    val threeCardsWalletComposable: @Composable () -> Unit = {
        WalletComposable(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            onAddClicked = {},
            onCardClicked = {},
        )
    }

    /**
     * Renders a single card on its own, outside any list.
     */
    val sampleWalletCreditCard: @Composable () -> Unit = {
        WalletCreditCard(
            creditCard = sampleCreditCard,
            onCardClicked = {},
        )
    }
}
