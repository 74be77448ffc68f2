/*
 * Stacks three defaultButton calls from top to bottom, separated by equal spacers. The first
 * passes no size and so gets defaultButton's own default, while the next two ask for
 * F2MButtonSize.Medium and Mini; all click handlers are empty.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A plain Int turned into dp at each Spacer, so 5 gives 5dp between buttons; one shared
        // value keeps both gaps equal.
        val gap = 5
        defaultButton(
            text = "Default Button Normal",
            onClick = {
                // Add button function here
            },
        )
        Spacer(
            modifier = Modifier.height(gap.dp),
        )
        defaultButton(
            text = "Default Button Medium",
            size = F2MButtonSize.Medium,
            onClick = {
                // Add button function here
            },
        )
        Spacer(
            modifier = Modifier.height(gap.dp),
        )
        defaultButton(
            text = "Default Button Mini",
            size = F2MButtonSize.Mini,
            onClick = {
            },
        )
    }
}
