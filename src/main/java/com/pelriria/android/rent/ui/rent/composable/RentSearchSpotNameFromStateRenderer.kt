/*
 * Shows the name of the spot held in a Compose State as bold primary-coloured single-line text
 * inside a Row, or empty text when no spot is set.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.garrelor.android.designsystem.compose.theme.primary
import com.pelriria.android.core.data.model.Spot

class RentSearchSpotNameFromStateRenderer(private val state: State<Spot?>) {
    @Composable
    fun RowScope.renderSpotNameFromState() {
        // Reading value inside the composable makes it recompose when the state changes; a null
        // spot gives an empty string.
        val spot = state.value
        Text(
            text = spot?.name.orEmpty(),
            style = MaterialTheme.typography.body1.copy(
                color = primary,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
