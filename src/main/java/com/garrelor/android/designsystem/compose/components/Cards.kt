/*
 * Renders a card with a bold one-line title, a message of up to three lines and an optional row of
 * up to two buttons, all in white over a translucent white background with no elevation. A button
 * appears only when both its label resource and its click callback are supplied. When both buttons
 * appear, they share the row width equally with a medium gap between them. Test identifiers for
 * the texts and buttons are built by appending fixed suffixes to the caller's prefix.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun WidgetCard(
    titre: String,
    message: String,
    contentDescPrefix: String,
    modifier: Modifier = Modifier,
    @StringRes hollowButtonText: Int? = null,
    onHollowButtonClick: (() -> Unit)? = null,
    @StringRes defaultButtonText: Int? = null,
    onDefaultButtonClick: (() -> Unit)? = null
) {
    // A button needs both its label and its callback, so a label passed without a handler (or the
    // reverse) renders nothing.
    val showHollowBtn = onHollowButtonClick != null && hollowButtonText != null
    val showDefaultBtn = onDefaultButtonClick != null && defaultButtonText != null
    // The background is white at 10% alpha, so the card tints whatever lies beneath it rather than
    // covering it.
    Free2MoveCard(modifier = modifier, color = White.copy(alpha = 0.1f), elevation = 0.dp) {
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to one line, so a long title is cut rather than pushing the
            // message down.
            Text(
                modifier = Modifier.withId("${contentDescPrefix}Title"),
                text = titre,
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6.copy(color = White)
            )
            // With a prefix such as "testComponent", this text gets the identifier
            // "testComponentMessage".
            Text(
                modifier = Modifier.padding(top = 5.dp).withId("${contentDescPrefix}Message"),
                text = message,
                maxLines = 3,
                softWrap = true,
                style = MaterialTheme.typography.body1.copy(color = White)
            )
            // The row and its 15dp top padding are emitted only when at least one button shows, so
            // a card without buttons ends right after the message.
            if (showHollowBtn || showDefaultBtn) {
                Row(
                    Modifier.fillMaxWidth().padding(top = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showHollowBtn) {
                        // Fill follows whether the other button shows. With two buttons, each is
                        // forced to an equal half of the width left after the spacer. With one,
                        // fill is false and the button may stay narrower than the row. The null
                        // fallbacks for the label and callback cannot be reached here, because the
                        // visibility flag already required both to be non-null.
                        hollowButton(
                            modifier = Modifier.weight(1F, fill = showDefaultBtn),
                            text = stringResource(id = hollowButtonText ?: -1),
                            size = F2MButtonSize.Medium,
                            borderColor = White,
                            contentDescription = "${contentDescPrefix}HollowBtn",
                            onClick = { onHollowButtonClick?.invoke() }
                        )
                    }
                    // The spacer is added only between two buttons, so a single button has no
                    // stray gap beside it.
                    if (showHollowBtn && showDefaultBtn) {
                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    }
                    if (showDefaultBtn) {
                        // This mirrors the hollow button's width rule and is always enabled.
                        defaultButton(
                            modifier = Modifier.weight(1F, fill = showHollowBtn),
                            text = stringResource(id = defaultButtonText ?: -1),
                            size = F2MButtonSize.Medium,
                            contentDescription = "${contentDescPrefix}DefaultBtn",
                            enabled = true,
                            onClick = { onDefaultButtonClick?.invoke() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the card with neither button pair, so no button row is drawn.
 */
@Preview
@Composable
fun PreviewWidgetCardWithoutButton() {
    Free2MoveTheme {
        WidgetCard(
            titre = "Titre basic",
            message = "Description basic, avec du texte classique et basique"
            + " afin de remplire le Composable "
            + "Afin de pouvoir afficher les différentes propriétés qu'à cette composante",
            contentDescPrefix = "testComponent"
        )
    }
}

/**
 * Only the default pair is supplied, so the default button shows alone.
 */
@Preview
@Composable
fun PreviewWidgetCardWithDefaultButton() {
    Free2MoveTheme {
        WidgetCard(
            defaultButtonText = R.string.all_ok,
            onDefaultButtonClick = {},
            titre = "Titre basic",
            message = "Description basic, avec du texte classique et basique"
            + " afin de remplire le Composable "
            + "Afin de pouvoir afficher les différentes propriétés qu'à cette composante",
            contentDescPrefix = "testComponent"
        )
    }
}

/**
 * Only the hollow pair is supplied, so the hollow button shows alone.
 */
@Preview
@Composable
fun PreviewWidgetCardWithHollowButton() {
    Free2MoveTheme {
        WidgetCard(
            hollowButtonText = R.string.all_ok,
            onHollowButtonClick = {},
            titre = "Titre basic",
            message = "Description basic, avec du texte classique et basique"
            + " afin de remplire le Composable "
            + "Afin de pouvoir afficher les différentes propriétés qu'à cette composante",
            contentDescPrefix = "testComponent"
        )
    }
}

/**
 * Both pairs are supplied and share one label resource, exercising the equal split and the spacer.
 */
@Preview
@Composable
fun PreviewWidgetCardWith2buttons() {
    Free2MoveTheme {
        WidgetCard(
            hollowButtonText = R.string.all_ok,
            onHollowButtonClick = {},
            defaultButtonText = R.string.all_ok,
            onDefaultButtonClick = {},
            titre = "Titre basic",
            message = "Description basic, avec du texte classique et basique"
            + " afin de remplire le Composable "
            + "Afin de pouvoir afficher les différentes propriétés qu'à cette composante",
            contentDescPrefix = "testComponent"
        )
    }
}
