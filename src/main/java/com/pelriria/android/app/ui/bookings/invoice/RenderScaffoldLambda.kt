/*
 * Lays out the invoices screen in the design-system swipe-title scaffold, titled "Factures", with
 * no subtitle and no settings entry.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.ScaffoldWithSwipeTitle

object RenderScaffoldLambda {
    @Composable
    fun renderScaffold() {
        // The top and bottom slots are InvoicesComposableSingletons.`lambda-2` and `lambda-3`, and
        // board clicks go to the empty ScaffoldClickLambda.onClick.
        ScaffoldWithSwipeTitle(
            modifier = Modifier,
            title = "Factures",
            subtitle = null,
            withSettings = false,
            onClickBoard = ScaffoldClickLambda::onClick,
            top = InvoicesComposableSingletons.`lambda-2`,
            bottom = InvoicesComposableSingletons.`lambda-3`,
        )
    }
}
