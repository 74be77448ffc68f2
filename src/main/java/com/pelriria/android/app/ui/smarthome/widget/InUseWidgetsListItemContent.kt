/*
 * Renders one row of a lazy list: a CardInUseWidget for items[index] that calls the shared
 * onClick, then a large spacer unless the row is the last one. renderItem extends LazyItemScope,
 * so it must be called from inside a lazy item block.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.ui.smarthome.model.Widget

internal class InUseWidgetsListItemContent(
    private val items: List<Widget>,
    private val onClick: (Widget) -> Unit,
    private val lastIndex: Int
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        CardInUseWidget(widget = items[index], onClick = onClick)
        // With three items and lastIndex = 2, rows 0 and 1 get a spacer and row 2 does not.
        if (index < lastIndex) {
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }
    }
}
