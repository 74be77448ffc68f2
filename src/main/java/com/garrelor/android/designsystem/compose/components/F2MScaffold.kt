/*
 * Lays out a screen with a toolbar above a card of content, where the toolbar's height depends on
 * how tall the content is. F2MScaffold measures the card once in a draft pass, then uses its
 * height to set the collapsed flag and the toolbar's height. It then measures the toolbar and
 * measures the card again in the space left below it. The collapsed flag and the scaffold state
 * together key the nested scroll connection that drives the toolbar state. AutoSizeText separately
 * shrinks its font until its text stops overflowing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) {
    // The scale is remembered without keys, so it only ever decreases. For example, a 20sp style
    // that overflows twice ends at 16.2sp, and changing the text does not reset it.
    var scale by remember { mutableStateOf(1f) }
    // With softWrap off, a long line runs past the width instead of wrapping, which is what makes
    // hasVisualOverflow true and starts the shrink loop.
    Text(
        text,
        style = style.copy(fontSize = style.fontSize * scale),
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
        // Shrinks the font by 10% on every layout that still overflows
        onTextLayout = { if (it.hasVisualOverflow) scale *= 0.9f },
        modifier = modifier
    )
}

@ExperimentalFoundationApi
@Composable
fun F2MScaffold(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    onBackClick: (() -> Unit)? = null,
    state: F2MScaffoldState = rememberF2MScaffoldState(),
    content: @Composable () -> Unit
) {
    var collapsed by remember { mutableStateOf(true) }
    val connection = remember(state, collapsed) {
        F2MCollapsedNestedScrollConnection.createConnection(
            state.toolbarState,
            collapsed
        )
    }
    val toolbarState = state.toolbarState

    // The draft slot and the body slot both use this lambda, so the card and its 20dp padding must
    // match in both passes for the draft height to predict the body height.
    val contentComponent = @Composable { modifier: Modifier ->
        Free2MoveCard(
            modifier.padding(20.dp),
            {}
        ) {
            content()
        }
    }

    SubcomposeLayout(
        modifier = modifier.nestedScroll(connection),
    ) { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Dropping the minimums lets the card and the toolbar measure smaller than the full
        // layout.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The content is measured first to decide how much room the toolbar gets
        val contentPlaceables =
            subcompose(F2MScaffoldContent.Draft) { contentComponent(Modifier) }.map {
                it.measure(looseConstraints)
            }

        val contentHeight = contentPlaceables.maxOfOrNull { it.height } ?: 0
        // For example, with a layoutHeight of 900 the threshold is 600, so a 700-tall card
        // collapses the toolbar and a 500-tall card does not.
        collapsed = contentHeight > layoutHeight * 2 / 3

        // Taking a layoutHeight of 900: a collapsed layout gives the toolbar 450; a 400-tall card
        // gives it 900 - 400 = 500, so the toolbar and card fill the height exactly; a 200-tall
        // card, which is under a third, gives it 600.
        var spaceAvailableForToolbar = when {
            collapsed -> layoutHeight / 2
            contentHeight >= layoutHeight * 1 / 3 -> layoutHeight - contentHeight
            else -> layoutHeight * 2 / 3
        }

        val toolbarPlaceables = subcompose(F2MScaffoldContent.Toolbar) {
            F2MToolbar(
                modifier = Modifier.clipToBounds(),
                toolbarState = toolbarState,
                height = spaceAvailableForToolbar.toDp()
            ) {
                F2MToolbarContent(title, subtitle, onBackClick)
            }
        }.map {
            it.measure(looseConstraints)
        }

        // From here on it holds the measured toolbar height, used as the body's offset
        spaceAvailableForToolbar = toolbarPlaceables.maxOfOrNull { it.height } ?: 0
        // When collapsed, the body's height budget subtracts toolbarState.min rather than the
        // measured toolbar height, even though the body is still placed at the measured height.
        val contentAvailableHeight =
            layoutHeight - (if (collapsed) toolbarState.min else spaceAvailableForToolbar)
        val contentSubcomposed = @Composable {
            // When not collapsed, the card is wrapped in a full-width Box so it is centred
            // horizontally inside the body slot.
            if (collapsed) {
                contentComponent(Modifier)
            } else Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                contentComponent(Modifier.align(Alignment.Center))
            }
        }
        val contents =
            subcompose(F2MScaffoldContent.Body, contentSubcomposed).map {
                it.measure(
                    looseConstraints.copy(
                        maxHeight = contentAvailableHeight
                    )
                )
            }

        // The body is placed before the toolbar, so the toolbar draws on top wherever the two
        // overlap.
        layout(layoutWidth, layoutHeight) {
            contents.forEach { it.place(0, spaceAvailableForToolbar) }
            toolbarPlaceables.forEach { it.place(0, 0) }
        }
    }
}

@ExperimentalFoundationApi
@Composable
@Preview
fun F2MScaffoldPreview() {
    // This only delegates, so the same sample can be shown in a preview and called elsewhere.
    F2MScaffoldTest()
}

@ExperimentalFoundationApi
@Composable
fun F2MScaffoldTest() {
    Free2MoveTheme {
        Surface {
            // The sample gives the card a fixed 100dp column, which lands in the shortest-content
            // branch of the toolbar height rule.
            F2MScaffold(
                modifier = Modifier.fillMaxSize(),
                title = "Title",
                subtitle = "subtitle",
                onBackClick = {}
            ) {
                Column(
                    Modifier.size(100.dp),
                    verticalArrangement = Arrangement.spacedBy(
                        4.dp,
                        alignment = Alignment.Bottom
                    )
                ) {
                    Text(
                        text = "Text Composable",
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxSize()
                    )
                }

            }
        }
    }
}

/**
 * Shows the title and an optional subtitle in white, with the subtitle at 70% alpha, plus a round
 * 48dp white button. A null onBackClick leaves the button clickable but doing nothing, and the
 * button's content is empty.
 */
@Composable
private fun F2MToolbarScope.F2MToolbarContent(
    title: String,
    subtitle: String?,
    onBackClick: (() -> Unit)? = null
) {
    Text(
        title,
        style = MaterialTheme.typography.h6,
        color = Color.White,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .fill(),
    )

    if (subtitle != null) Text(
        subtitle,
        style = MaterialTheme.typography.subtitle1,
        color = Color.White,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .alpha(0.7f)
            .fill()
    )

    FloatingActionButton(
        onClick = { onBackClick?.invoke() },
        modifier = Modifier
            .align()
            .padding(MaterialTheme.spacing.medium)
            .size(48.dp)
            .defaultMinSize(minWidth = 48.dp),
        backgroundColor = Color.White,
        elevation = FloatingActionButtonDefaults.elevation(
            defaultElevation = 8.dp
        )
    ) {
    }
}

@Composable
fun rememberF2MScaffoldState(
    toolbarState: F2MToolbarState = rememberF2MToolbarState()
): F2MScaffoldState {
    // Because toolbarState is the key, passing a different toolbar state instance creates a fresh
    // scaffold state; otherwise the state is restored through F2MScaffoldStateSaver.
    return rememberSaveable(
        toolbarState,
        saver = F2MScaffoldStateSaver()
    ) {
        F2MScaffoldState(toolbarState)
    }
}
