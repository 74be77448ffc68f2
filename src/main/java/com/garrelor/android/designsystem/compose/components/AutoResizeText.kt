package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * Text that starts at the top of fontSizeRange and shrinks by its step until it fits in maxLines,
 * stopping at the bottom of the range, where it is cut with an ellipsis. Nothing is drawn while
 * the size is still being searched.
 */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSizeRange: FontSizeRange? = null,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    val range = fontSizeRange ?: FontSizeRange(
        min = 8.sp,
        max = if (style.fontSize.isSpecified) style.fontSize else 14.sp,
    )
    var fontSize: TextUnit by remember(text, range) { mutableStateOf(range.max) }
    var ready by remember(text, range) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            val next = (fontSize.value - range.step.value).sp
            if (result.hasVisualOverflow && next >= range.min) {
                fontSize = next
            } else {
                ready = true
            }
        },
    )
}
