/*
 * Renders one entry of a lazy list of passes as a column that holds a type header and the pass
 * card, followed by a spacer. The pass comes from passes, but the header choice compares
 * neighbouring entries of allPasses, so both lists are expected to line up by index, and allPasses
 * needs at least index + 1 items. Only the first item gets leading padding, and each card gets a
 * description built from its position.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassType

private class PassListItemLambda(
    private val passes: List<Pass>,
    private val allPasses: List<Pass>,
) {
    @Composable
    fun renderPassItem(scope: LazyItemScope, index: Int) {
        val pass = passes[index]
        Column(
            modifier = Modifier.padding(start = if (index == 0) MaterialTheme.spacing.m else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A header appears only where the type changes from the previous entry. For types
            // RENT, RENT, PARK the items show "Pass Rent", a blank line, then "Pass Park".
            if (
                index != 0 &&
                allPasses[index - 1].type == allPasses[index].type
            ) {
                // An empty text in the same style takes the header's place, so this card sits at
                // the same vertical offset as cards under a title.
                Text(
                    text = "",
                    style = MaterialTheme.typography.subtitle1,
                )
            } else {
                Text(
                    text = when (pass.type) {
                        PassType.RENT -> "Pass Rent"
                        PassType.CARSHARING -> stringResource(R.string.unicorn_credit_pass_tile_title)
                        PassType.PARK -> "Pass Park"
                    },
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.Black.copy(alpha = 0.7f),
                    ),
                )
            }
            PassView(
                pass = pass,
                contentDescription = "pass_view_$index",
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.n))
    }
}
