/*
 * Holds one shared composable that lays out every TagStyle as a column of sample tags, spaced by
 * the theme's item spacing and aligned to the start. Each style appears twice in enum declaration
 * order, first with text only and then with a warning icon.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.spacing

@Suppress("ClassName")
public final object TagComposableSingletons {
    public val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.Start) {
            TagStyle.values().forEach {
                Tag(
                    style = it,
                    text = it.name.lowercase().replaceFirstChar { char -> char.uppercase() }
                )
                Tag(
                    style = it,
                    text = it.name.lowercase().replaceFirstChar { char -> char.uppercase() },
                    icon = R.drawable.ic_warning_18dp
                )
            }
        }
    }
}
