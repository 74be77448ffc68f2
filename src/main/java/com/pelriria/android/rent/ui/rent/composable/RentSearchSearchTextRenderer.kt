/*
 * Shows the view model's date range label, resolved with the current context, as bold
 * primary-coloured single-line text inside a Row.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.garrelor.android.designsystem.compose.theme.primary
import com.pelriria.android.app.ui.search.SearchViewModel

class RentSearchSearchTextRenderer(private val model: SearchViewModel) {
    /**
     * As a RowScope member extension, it can only be called inside a Row with this renderer in
     * scope.
     */
    @Composable
    fun RowScope.renderSearchText() {
        // Wrapping is off and only one line is allowed, so a long label is cut with an ellipsis.
        Text(
            text = model.getDateRangeLabel(LocalContext.current),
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
