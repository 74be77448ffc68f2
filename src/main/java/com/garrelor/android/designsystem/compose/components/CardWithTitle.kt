/*
 * Draws a white, elevated card with a title above a content slot. CardWithTitle turns a plain
 * string into a styled Text and passes it to CardWithTitleContent, which does all the layout: a
 * vertically padded column holding the title, a spacer of titleSpacing height, then the content
 * with its own start and end padding. Every spacing defaults to the theme's s step from
 * MaterialTheme.spacing. Two previews render each entry point inside the app theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * The string title is drawn in body1 with primaryDark colour, and is bold only when bold is true.
 * The id goes to the title Text through withId.
 */
@Composable
fun CardWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    bold: Boolean = false,
    id: String = "CardWithTitle",
    verticalPadding: Dp =
        MaterialTheme.spacing.s,
    startPadding: Dp =
        MaterialTheme.spacing.s,
    endPadding: Dp =
        MaterialTheme.spacing.s,
    titleSpacing: Dp =
        MaterialTheme.spacing.s,
    content: @Composable () -> Unit,
) = CardWithTitleContent(
    modifier = modifier,
    title = {
        Text(
            text = title,
            modifier = Modifier.withId(id),
            style = MaterialTheme.typography.body1.copy(
                color = primaryDark,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            ),
        )
    },
    verticalPadding = verticalPadding,
    startPadding = startPadding,
    endPadding = endPadding,
    titleSpacing = titleSpacing,
    content = content,
)

/**
 * Because title is a composable slot here, callers can pass a richer title than a single string.
 */
@Composable
fun CardWithTitleContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    verticalPadding: Dp =
        MaterialTheme.spacing.s,
    startPadding: Dp =
        MaterialTheme.spacing.s,
    endPadding: Dp =
        MaterialTheme.spacing.s,
    titleSpacing: Dp =
        MaterialTheme.spacing.s,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 12.dp,
    ) {
        // verticalPadding pads the top and bottom of the whole column, so it sets the gap above
        // the title and below the content. Horizontal padding is set for each child instead.
        Column(
            modifier = Modifier.padding(vertical = verticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title always uses the theme's horizontal spacing, independent of the content paddings
            Box(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.s,
                ),
            ) { title() }
            // With titleSpacing at 0.dp, the content starts right under the title.
            Spacer(
                modifier = Modifier
                    .height(titleSpacing),
            )
            // startPadding and endPadding affect only the content. For example, 0.dp for both lets
            // the content span the card's full width while the title stays inset.
            Box(
                modifier = Modifier.padding(
                    start = startPadding,
                    end = endPadding,
                ),
            ) { content() }
        }
    }
}

/**
 * Preview with all defaults and a normal-weight title.
 */
@Composable
@Preview
private fun PreviewCardWithTitle() = Free2MoveTheme {
    CardWithTitle(title = "Title") { Text(text = "Content") }
}

@Composable
@Preview
private fun PreviewCardWithTitleContent() = Free2MoveTheme {
    CardWithTitleContent(title = { Text(text = "Title") }) { Text(text = "Content") }
}
