/*
 * Holds one composable lambda with a RowScope receiver that draws the search switch title in
 * primaryDark inside a Box.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.app.R

internal object RentSearchLambdas {

    /**
     * The RowScope receiver is required because weight and align are Row-only modifiers.
     * weight(1f) lets the Box take the row's leftover width beside unweighted children, and align
     * centers it vertically in the row.
     */
    val switchLambda: @Composable RowScope.() -> Unit =
        {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // Copying body1 keeps the theme's text style and changes only the colour.
                Text(
                    text = stringResource(id = R.string.search_rent_switch_title),
                    modifier = Modifier.withId("b2b-Text"),
                    style = MaterialTheme.typography.body1.copy(
                        color = primaryDark
                    ),
                )
            }
        }
}
