/*
 * Shows the name of the view model's fromSpot as bold primary-coloured single-line text inside a
 * Row, falling back to an empty string when the spot is null.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.garrelor.android.designsystem.compose.theme.primary
import com.pelriria.android.app.ui.search.SearchViewModel

class RentSearchSpotNameRenderer(private val model: SearchViewModel) {
    @Composable
    fun RowScope.renderSpotName() {
        // The spot is read from the model each time this composes, and a long name is cut with an
        // ellipsis.
        Text(
            text = model.fromSpot.value?.name.orEmpty(),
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
