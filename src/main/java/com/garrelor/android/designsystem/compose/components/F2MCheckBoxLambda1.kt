/*
 * Shows one line of text from string resources in the body1 style and primaryAlt color. The text
 * is indented from the start by the theme's item spacing and tagged through withId as "news-text".
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.spacing

@Suppress("FunctionNaming")
internal class F2MCheckBoxLambda1 {

    @Composable
    fun renderNewsText() {
        // stringResource resolves the text during composition, so it follows the current resource
        // configuration.
        Text(
            text = stringResource(R.string.unicorn_gdpr_communication_optin_global),
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.itemSpacing)
                .withId(id = "news-text"),
            color = primaryAlt,
            style = MaterialTheme.typography.body1
        )
    }
}
