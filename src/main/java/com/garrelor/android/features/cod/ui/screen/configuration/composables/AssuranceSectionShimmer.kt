/*
 * Draws a loading placeholder for the assurance section: a titled card whose body is a single
 * shimmer block.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.CardWithTitleContent
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.components.largeWidth
import com.garrelor.android.designsystem.compose.components.smallWidth
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

@Composable
fun AssuranceSectionShimmer(
    modifier: Modifier = Modifier
) {
    // The title is a fixed literal rather than a string resource. The shimmer uses the largeWidth
    // by smallWidth size, the same size as the blocks in CommitmentSectionShimmer.
    CardWithTitleContent(
        modifier = modifier,
        title = {
            Text(text = "Assurance")
        },
        content = {
            Shimmer(modifier = Modifier.size(width = largeWidth, height = smallWidth))
        }
    )
}

/**
 * The preview places the placeholder inside Free2MoveTheme and a Column, so it renders under the
 * app theme.
 */
@Preview
@Composable
private fun PreviewAssuranceSection() {
    Free2MoveTheme {
        Column {
            AssuranceSectionShimmer()
        }
    }
}
