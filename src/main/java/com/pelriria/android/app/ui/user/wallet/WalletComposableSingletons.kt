package com.pelriria.android.app.ui.user.wallet

import androidx.compose.runtime.Composable

/**
 * Each lambda lives in a val of this object, so it is built once and shared by every caller.
 */
internal object WalletComposableSingletons {
    /**
     * Empty wallet, with the warning shown and the add-card button visible.
     */
    val lambda1: @Composable () -> Unit = {
        WalletScreenBody(
            cards = listOf(),
            loyaltyTag = 4,
            shouldDisplayLoyaltyCard = true,
            isRefreshing = false,
            refreshing = true,
            onRefresh = {},
            onCardSelected = {},
            showSkipButton = true,
            onAddClicked = {},
            onSkipClicked = {},
            onFABClick = {},
        )
    }

    /**
     * The same sample card three times, with no warning and the add-card button hidden.
     */
    val lambda2: @Composable () -> Unit = {
        WalletScreenBody(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            loyaltyTag = null,
            shouldDisplayLoyaltyCard = false,
            isRefreshing = false,
            refreshing = true,
            onRefresh = {},
            onCardSelected = {},
            showSkipButton = false,
            onAddClicked = {},
            onSkipClicked = {},
            onFABClick = {},
        )
    }

    /**
     * Empty wallet through walletComposable.
     */
    val lambda3: @Composable () -> Unit = {
        WalletComposable(
            cards = listOf(),
            onAddClicked = {},
            onCardClicked = {},
        )
    }

    /**
     * The three-card case through walletComposable.
     */
    val lambda4: @Composable () -> Unit = {
        WalletComposable(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            onAddClicked = {},
            onCardClicked = {},
        )
    }

    val lambda5: @Composable () -> Unit = {
        WalletCreditCard(
            creditCard = sampleCreditCard,
            onCardClicked = {},
        )
    }
}
