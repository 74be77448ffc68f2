/*
 * Places five buttons from left to right in one row with a 5dp Spacer between each pair and none
 * after the last, four gaps in all. menuFab appears twice, once with defaults and once active.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowContent() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val gap = 5
        backFab(onClick = {})
        Spacer(
            modifier = Modifier.width(gap.dp),
        )
        filterButton(onClick = {})
        Spacer(
            modifier = Modifier.width(gap.dp),
        )
        menuFab(onClick = {})
        Spacer(
            modifier = Modifier.width(gap.dp),
        )
        // Only this call sets isActive, and the first menuFab keeps the parameter's default.
        menuFab(
            isActive = true,
            onClick = {},
        )
        Spacer(
            modifier = Modifier.width(gap.dp),
        )
        closeFab(onClick = {})
    }
}
