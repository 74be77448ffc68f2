package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.garrelor.android.designsystem.compose.theme.highlightTextColor

/**
 * Shows [fullText] with its first occurrence of [styledText] as an underlined link in the
 * highlight colour. A tap anywhere on the text calls [onClick] with the character offset tapped.
 * When [styledText] is not found in [fullText], the text shows without a link style.
 */
@Composable
fun HyperLinkText(
    styleBaseModifier: Modifier = Modifier,
    styledText: String,
    fullText: String,
    onClick: (offset: Int) -> Unit,
) {
    val start = fullText.indexOf(styledText)
    val text = buildAnnotatedString {
        append(fullText)
        if (styledText.isNotEmpty() && start >= 0) {
            addStyle(
                SpanStyle(
                    color = highlightTextColor,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                start = start,
                end = start + styledText.length
            )
        }
    }

    ClickableText(
        text = text,
        modifier = styleBaseModifier,
        style = MaterialTheme.typography.body2,
        onClick = onClick
    )
}
