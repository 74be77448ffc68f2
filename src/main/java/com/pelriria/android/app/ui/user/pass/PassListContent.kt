/*
 * Renders the pass section: an empty list shows a dimmed subtitle string, and otherwise the passes
 * go to PassList at full width.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.Pass

@Suppress("FunctionName")
internal class PassListContent(
    private val passes: List<Pass>
) {
    @Composable
    operator fun invoke(padding: Float) {
        // An empty list yields only the subtitle text, with no list drawn.
        if (passes.isEmpty()) {
            // Body1 typography is recoloured to white at 70% alpha.
            Text(
                text = stringResource(id = R.string.unicorn_credit_pass_subtitle),
                style = MaterialTheme.typography.body1.copy(color = Color.White.copy(alpha = 0.7f))
            )
        } else {
            // Top padding uses the theme's m spacing.
            PassList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.m),
                passes = passes
            )
        }
    }
}
