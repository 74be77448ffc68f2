/*
 * Holds one composable lambda that renders a profile-completion WidgetCard. The card gets
 * horizontal padding from theme spacing, resolved title and subtitle text, a fixed tag string and
 * two resource-id actions whose handlers do nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.spacing

object ComposableSingletonsCardsKt1 {
    /**
     * String resources and theme spacing are looked up inside the lambda because both read
     * composition locals, which exist only while the lambda is composing.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        val modifier = Modifier.padding(
            start = MaterialTheme.spacing.horizontalPadding,
            end = MaterialTheme.spacing.horizontalPadding
        )
        val title = stringResource(R.string.unicorn_smarthome_widget_profil_completion_title)
        val subtitle = stringResource(R.string.unicorn_smarthome_widget_profil_completion_subtitle)
        WidgetCard(
            title,
            subtitle,
            "HomeCompleteProfile",
            modifier,
            R.string.unicorn_smarthome_widget_profil_completion_cta_ko,
            { },
            R.string.unicorn_smarthome_widget_profil_completion_cta_ok,
            { }
        )
    }
}
