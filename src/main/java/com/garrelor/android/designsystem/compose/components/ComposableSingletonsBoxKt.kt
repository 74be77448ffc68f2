/*
 * Holds sample content for the box components. The first value draws ten black body1 lines, and
 * the second nests that stack inside an expandable box. Further values show an error box whose
 * reload button does nothing and a prompt line of black body1 text, and the last two take other
 * singleton values as they stand.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsBoxKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Ten identical rows give the expandable body a tall block of content.
            repeat(10) {
                Text("Hello There", style = MaterialTheme.typography.body1.copy(color = Color.Black))
            }
        }
    }

    /**
     * Reuses lambda-1 as the body, so edits to lambda-1 change this sample too.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ExpandableBox(
            title = "I am expandable",
            content = `lambda-1`
        )
    }

    /**
     * onButtonClick is a no-op, so tapping reload has no effect.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ErrorBox(
            errorMessage = "ceci est une erreur grave",
            buttonText = "reload",
            onButtonClick = {}
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Text("Hello, click to expand", style = MaterialTheme.typography.body1.copy(color = Color.Black))
    }

    internal val `lambda-5`: @Composable () -> Unit = ComposableSingletonsBoxKt5

    internal val `lambda-6`: @Composable () -> Unit = ComposableSingletonsBoxKt6
}
