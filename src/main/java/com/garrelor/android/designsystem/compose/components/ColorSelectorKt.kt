/*
 * Draws a tappable round colour swatch with its name underneath, for picking a colour. The caller
 * owns the selection: a tap only reports the toggled value through onSelected, and the look
 * follows the selected flag passed back in. When selected, a ring is stroked around the swatch and
 * the label turns bold. Ring and label colours animate between the two states.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark

@Composable
fun ColorSelector(
    modifier: Modifier = Modifier,
    selected: Boolean,
    backgroundColor: Color,
    colorName: String,
    borderWidth: Dp = 2.dp,
    selectedIndicatorColor: Color = primary,
    selectedLabelColor: Color = selectedIndicatorColor,
    testTag: String? = "ColorSelector",
    unselectedLabelColor: Color = primaryDark,
    onSelected: (Boolean) -> Unit
) {
    // The unselected target is Transparent, so the ring fades out instead of vanishing at once.
    val indicatorColor by animateColorAsState(
        targetValue = if (selected) selectedIndicatorColor else Color.Transparent
    )

    // selectedLabelColor defaults to selectedIndicatorColor, so a selected label matches its ring
    // unless the caller overrides it.
    val labelColor by animateColorAsState(
        targetValue = if (selected) selectedLabelColor else unselectedLabelColor
    )

    // toString() turns a null testTag into the tag "null", and the text tag becomes "null_text".
    Column(
        modifier = modifier
            .size(80.dp)
            .testTag(testTag.toString()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing !selected lets a tap on a selected swatch report false, so it can be deselected.
        // The empty content leaves only the fill colour.
        androidx.compose.material.Button(
            onClick = {
                onSelected.invoke(!selected)
            },
            modifier = Modifier
                .size(58.dp)
                .drawBehind {
                    // drawBehind comes before padding, so it sees the full 58dp. A radius of 28dp
                    // with a 2dp stroke spans 27 to 29dp. The padded 50dp surface leaves a 2dp gap
                    // inside the ring.
                    drawCircle(
                        color = indicatorColor,
                        radius = (size.width - borderWidth.toPx()) / 2,
                        style = Stroke(
                            width = borderWidth.toPx()
                        )
                    )
                }
                .padding(
                    all = 4.dp,
                ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor
            ),
        ) {
        }

        // Only the colour animates. The font weight switches at once with selected.
        Text(
            modifier = Modifier.testTag(
                "${testTag}_text"
            ),
            text = colorName,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = labelColor,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}

@Preview
@Composable
private fun PreviewColorSelector() {
    Free2MoveTheme {
        // Shows the unselected state inside the app theme.
        ColorSelector(
            selected = false,
            backgroundColor = Color.Red,
            colorName = "Red",
            onSelected = {}
        )
    }

}
