/*
 * Holds one composable lambda that renders the same profile-completion WidgetCard with a single
 * action. It uses padding from theme spacing, a title and subtitle resolved inline, a fixed tag,
 * one resource id and a no-op handler.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.spacing

object ComposableSingletonsCardsKt2 {
    /**
     * Passes only six arguments, so any further WidgetCard parameters take whatever WidgetCard
     * itself declares.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = {
        val modifier = Modifier.padding(
            start = MaterialTheme.spacing.horizontalPadding,
            end = MaterialTheme.spacing.horizontalPadding
        )
        WidgetCard(
            stringResource(R.string.unicorn_smarthome_widget_profil_completion_title),
            stringResource(R.string.unicorn_smarthome_widget_profil_completion_subtitle),
            "HomeCompleteProfile",
            modifier,
            R.string.unicorn_smarthome_widget_profil_completion_cta_ko,
            { }
        )
    }
}
