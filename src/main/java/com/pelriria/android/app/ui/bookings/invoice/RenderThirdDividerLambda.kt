/*
 * Draws a third copy of the 1 dp dark gray divider; as a LazyItemScope extension, it can only be
 * called within a lazy list item.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RenderThirdDividerLambda {
    @Composable
    fun LazyItemScope.renderDivider() {
        Divider(
            color = Color.DarkGray,
            thickness = 1.dp,
        )
    }
}
