/*
 * Keeps one composable lambda that lays out four CarPrice calls sharing the same price string in a
 * Column. The calls are spaced by the theme's itemSpacing from MaterialTheme.spacing. They differ
 * only in whether from and spacing are passed, so default and explicit settings show side by side.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsCarPrice {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement =
                Arrangement.spacedBy(
                    MaterialTheme
                        .spacing
                        .itemSpacing
                )
        ) {
            // This is the only call that sets from to DisplayFrom.Inside.
            CarPrice(
                price =
                    "100 €",
                from =
                    DisplayFrom
                        .Inside
            )
            // Passes only the price, so both spacing and from fall back to CarPrice's defaults.
            CarPrice(
                price =
                    "100 €"
            )
            // Overrides spacing with 1.dp while leaving from at its default.
            CarPrice(
                price =
                    "100 €",
                spacing =
                    1.dp
            )
            // Passes DisplayFrom.None explicitly, unlike the spacing-only variant above it.
            CarPrice(
                price =
                    "100 €",
                spacing =
                    1.dp,
                from =
                    DisplayFrom
                        .None
            )
        }
    }
}
