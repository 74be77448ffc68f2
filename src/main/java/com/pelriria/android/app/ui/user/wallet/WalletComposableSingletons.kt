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
        showWalletScreenBody(
            cards = listOf(),
            warningRes = 4,
            showWarning = true,
            isRefreshing = false,
            isFirstError = true,
            onRefresh = {},
            onCardClicked = {},
            addCardButtonVisible = true,
            onAddCardClicked = {},
            onMoreClicked = {},
            onDeleteCardClicked = {},
        )
    }

    /**
     * The same sample card three times, with no warning and the add-card button hidden.
     */
    val lambda2: @Composable () -> Unit = {
        showWalletScreenBody(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            warningRes = null,
            showWarning = false,
            isRefreshing = false,
            isFirstError = true,
            onRefresh = {},
            onCardClicked = {},
            addCardButtonVisible = false,
            onAddCardClicked = {},
            onMoreClicked = {},
            onDeleteCardClicked = {},
        )
    }

    /**
     * Empty wallet through walletComposable.
     */
    val lambda3: @Composable () -> Unit = {
        walletComposable(
            cards = listOf(),
            onAddCardClicked = {},
            onDeleteCardClicked = {},
        )
    }

    /**
     * The three-card case through walletComposable.
     */
    val lambda4: @Composable () -> Unit = {
        walletComposable(
            cards = listOf(sampleCreditCard, sampleCreditCard, sampleCreditCard),
            onAddCardClicked = {},
            onDeleteCardClicked = {},
        )
    }

    val lambda5: @Composable () -> Unit = {
        walletCreditCard(
            card = sampleCreditCard,
            onDeleteCardClicked = {},
        )
    }
}
