/*
 * A composable subtitle that shows one of two message strings, chosen by isUs. The text uses the
 * theme's body2 style with its color overridden to translucent white.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.features.cod.R

private class GetInTouchScreenSubtitle(private val isUs: Boolean) {
    @Composable
    fun SubtitleContent(f: Float) {
        // Copying body2 keeps the theme's font settings and replaces only the color with white at
        // 0.8 alpha. withId tags the text with the id "subtitle".
        Text(
            modifier = Modifier.withId("subtitle"),
            text = stringResource(id = if (isUs) R.string.unicorn_cod_get_intouch_screen_message_us else R.string.unicorn_cod_get_intouch_screen_message),
            style = MaterialTheme.typography.body2.copy(color = Color.White.copy(alpha = 0.8f))
        )
    }
}
