/*
 * Builds selectable list rows and spinner fields in Compose. The two bottom-menu functions feed
 * their rows into DropDownItem. The single-text variant first turns each string into a pair whose
 * second part is empty. Spinner shows the chosen entry and opens a dropdown, keeping only its open
 * flag locally and reporting each pick by index, so callers must pass the new index back in.
 * ValidableSpinner reads Spinner's selection and error message from a SpinnerWrapper, while
 * SpinnerWithoutDropDown draws a similar field that only forwards a click.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.accentLight
import com.garrelor.android.designsystem.compose.theme.errorLight
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.utils.SpinnerWrapper

/**
 * Lists plain strings by reusing the two-text version. Each string is paired with "", so no row
 * draws a right-hand text, since DropDownItem only draws it when it is non-empty.
 */
@Composable
fun DropDownBottomMenuItems(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    id: String = "DropDownBottomMenuItems",
    onItemSelected: (Int) -> Unit
) {
    DropDownBottomMenuItemsDoubleText(
        modifier = modifier,
        items = items.map { Pair(it, "") },
        selectedIndex = selectedIndex,
        id = id,
        onItemSelected = onItemSelected
    )
}

/**
 * Draws one DropDownItem per pair in a lazy column and reports a tapped row by its index. Only the
 * row whose index equals selectedIndex is highlighted, so an index outside the list, such as -1,
 * highlights nothing. The same id goes to every row and is combined with the row index into its
 * tags.
 */
@Composable
fun DropDownBottomMenuItemsDoubleText(
    modifier: Modifier = Modifier,
    items: List<Pair<String, String>>,
    selectedIndex: Int,
    id: String = "DropDownBottomMenuItemsDoubleText",
    onItemSelected: (Int) -> Unit
) {
    val spacing = MaterialTheme.spacing
    // Navigation bar padding comes after the white background and vertical padding, so the last
    // rows stay clear of the system navigation bar while the background extends behind it.
    LazyColumn(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = spacing.large)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(spacing.small)

    ) {
        itemsIndexed(items) { index, item ->
            val selected = selectedIndex == index

            // Each click lambda captures its own index, so the callback receives the position in
            // items, not the text.
            DropDownItem(
                modifier = Modifier.fillMaxWidth(),
                selected = selected,
                onItemClicked = { onItemSelected(index) },
                leftText = item.first,
                rightText = item.second,
                id = id,
                index = index
            )
        }
    }
}

/**
 * Draws a fixed 46 dp row with a left text and an optional right text pushed to the far end. With
 * id "Foo" and index 3, the tags become row_Foo_3, left_Foo_3 and right_Foo_3.
 */
@Composable
fun DropDownItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    leftText: String,
    rightText: String? = null,
    onItemClicked: () -> Unit,
    id: String = "DropDownItem",
    index: Int = 0

) {
    // Remembered so the same interaction source drives the ripple across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = true, color = accentLight)
    val spacing = MaterialTheme.spacing
    // Background and clickable come before the horizontal padding, so the highlight and the ripple
    // cover the full row width, padding included.
    Row(
        modifier = modifier
            .height(46.dp)
            .background(if (selected) errorLight else Color.Transparent)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onItemClicked
            )
            .padding(horizontal = spacing.medium, vertical = 0.dp)
            .withId("row_${id}_${index}"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .withId("left_${id}_${index}"),
            text = leftText,
            color = primaryDark,
            style = MaterialTheme.typography.body1
        )


        // Both null and "" skip the spacer and the text, which is why rows built from plain
        // strings show only the left side.
        if (rightText.isNullOrEmpty().not()) {
            // The weighted spacer takes all free width, pushing the right text to the row's end.
            Spacer(Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .withId("right_${id}_${index}"),
                text = rightText!!,
                color = primary,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Renders an unselected row with only a left text, since rightText defaults to null.
 */
@Preview()
@Composable
fun PreviewDropDownItem() {
    Free2MoveTheme {
        DropDownItem(
            modifier = Modifier.fillMaxWidth(),
            leftText = "Ouais",
            onItemClicked = {}
        )
    }
}

/**
 * Two rows with index 0 selected, showing the highlight and the right-hand texts.
 */
@Preview()
@Composable
fun PreviewDropDownBottomMenuItemsDoubleText() {
    Free2MoveTheme {
        DropDownBottomMenuItemsDoubleText(
            items = listOf(Pair("Ouais", "Ouais"), Pair("Non", "Non")),
            selectedIndex = 0,
            onItemSelected = {}
        )
    }
}

/**
 * Shows an optional caption label, the selected item's text with a chevron, and a bottom divider.
 * Tapping the text opens a dropdown of all items. A non-null selectedIndex must be a valid
 * position in items, because it indexes the list directly; null shows empty text. The selection
 * itself is not stored here.
 */
@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    label: String? = null,
    selectedIndex: Int?,
    items: List<AnnotatedString>,
    isValid: Boolean = false,
    onSelectedIndexChange: ((Int?) -> Unit)
) {
    // Open or closed state of the menu, remembered across recompositions of this composable.
    var expanded by remember { mutableStateOf(false) }
    // Only used to query the indicator colour below; nothing reports interactions into it.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        label?.let {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 4.dp),
                color = surfaceGrey,
                style = MaterialTheme.typography.caption
            )
        }

        // The box anchors the dropdown, and the chevron and divider are aligned inside it on top
        // of the text.
        Box(modifier = Modifier.wrapContentSize(Alignment.TopStart)) {
            // With no items no text is drawn, so nothing can open the menu, while the chevron and
            // divider still show.
            if (items.isNotEmpty()) {
                // The 5 dp bottom padding leaves room for the divider aligned to the box bottom.
                Text(
                    text = selectedIndex?.let { items[it] } ?: AnnotatedString(""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 5.dp)
                        .clickable { expanded = true },
                    style = MaterialTheme.typography.body1
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_navigation_chevron_micro),
                contentDescription = "expand",
                modifier = Modifier.align(alignment = Alignment.CenterEnd)
            )
            // A pick reports the index and then closes the menu. Dismissing by tapping outside
            // only closes it and reports nothing.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                items.forEachIndexed { index, s ->
                    DropdownMenuItem(onClick = {
                        onSelectedIndexChange(index)
                        expanded = false
                    }) {
                        Text(text = s)
                    }
                }
            }

            // When isValid is false the line is surfaceGrey at 20% alpha. When true it takes the
            // text field indicator colour for an enabled, focused field with no error.
            Divider(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                color = if (isValid.not()) surfaceGrey.copy(alpha = 0.2f) else F2MTextFieldDefaults.f2mTextFieldColors().indicatorColor(
                    enabled = true,
                    isError = false,
                    focused = true,
                    interactionSource = interactionSource
                ).value
            )
        }
    }
}

/**
 * Looks like Spinner but has no menu: a tap anywhere on the content row calls onClick, and the
 * caller decides what follows. A left annotated text and a right group with an optional text and
 * the chevron share one line. A grey divider spans the field below them.
 */
@Composable
fun SpinnerWithoutDropDown(
    modifier: Modifier = Modifier,
    label: String? = null,
    annotatedText: AnnotatedString? = null,
    rightText: String? = null,
    onClick: (() -> Unit)
) {

    val spacing = MaterialTheme.spacing

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        label?.let {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 4.dp),
                color = surfaceGrey,
                style = MaterialTheme.typography.caption
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            val (leftRef, rightRef) = createRefs()

            // AnnotatedString is a CharSequence, so this check treats null and empty alike and
            // leaves the left text out entirely.
            if (annotatedText.isNullOrEmpty().not()) {
                Text(
                    modifier = Modifier
                        .constrainAs(leftRef) {
                            this.width = Dimension.wrapContent
                            // Linking the left text between the parent start and the right group's
                            // start keeps it from running under the right-hand content.
                            this.linkTo(parent.start, rightRef.start)
                        },
                    text = annotatedText!!,
                    style = MaterialTheme.typography.body1
                )
            }

            Row(
                modifier = Modifier.constrainAs(rightRef) {
                    // The right group is fill-to-constraints with its end linked to the parent
                    // end, so it stays pinned to the right edge.
                    this.width = Dimension.fillToConstraints
                    this.end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The right text and the tiny spacer appear together, so without a right text the
                // chevron sits alone at the end.
                if (rightText.isNullOrEmpty().not()) {
                    Text(
                        text = rightText!!,
                        color = primary,
                        style = MaterialTheme.typography.body1
                    )
                    Spacer(Modifier.width(spacing.tiny))
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_navigation_chevron_micro),
                    contentDescription = "expand"
                )
            }
        }

        // A fixed 5 dp gap, matching the padding Spinner leaves between its text and divider.
        Spacer(modifier = Modifier.height(5.dp))
        Divider(
            color = surfaceGrey
        )
    }
}


/**
 * Maps a SpinnerWrapper onto Spinner. The wrapper's value becomes the selected index and
 * state.isValid() becomes isValid. Picks go straight to onSelectedIndexChange without updating the
 * wrapper here. Below the field, an optional message from a string resource animates in and out.
 */
@Composable
fun ValidableSpinner(
    modifier: Modifier = Modifier,
    spinnerWrapper: SpinnerWrapper,
    label: String? = null,
    items: List<AnnotatedString>,
    onSelectedIndexChange: ((Int?) -> Unit)
) {
    // Remembered only to pass to indicatorColor for the message colour.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A value of -1 means no selection and is passed on as null.
        Spinner(
            modifier = Modifier,
            label = label,
            selectedIndex = if (spinnerWrapper.value == -1) {
                null
            } else spinnerWrapper.value,
            items = items,
            isValid = spinnerWrapper.state.isValid(),
            onSelectedIndexChange = onSelectedIndexChange
        )

        // Shown only while state.isValid() is true and an error id exists. Both conditions are
        // read again on each recomposition.
        AnimatedVisibility(
            visible = spinnerWrapper.state.isValid()
                    && spinnerWrapper.errorId != null
        ) {
            // errorId is checked again so stringResource always receives a non-null id. A message
            // longer than two lines is cut with an ellipsis.
            spinnerWrapper.errorId?.let {
                Text(
                    text = stringResource(id = it),
                    color = F2MTextFieldDefaults.f2mTextFieldColors().indicatorColor(
                        enabled = true,
                        isError = false,
                        focused = true,
                        interactionSource = interactionSource
                    ).value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Shows the full layout with a label, a left text, a right text and the chevron.
 */
@Preview
@Composable
fun PreviewSpinnerWithoutDropdown() {
    Free2MoveTheme {
        SpinnerWithoutDropDown(
            label = "Type de recharge",
            annotatedText = buildAnnotatedString { append("Prise X") },
            rightText = "15H00 - 16H00",
            onClick = {}
        )
    }
}

/**
 * Index 0 is selected, so the first item's text appears in the field.
 */
@Preview
@Composable
fun PreviewSpinner() {
    Free2MoveTheme {
        Spinner(
            label = "Type de recharge",
            selectedIndex = 0,
            items = listOf(AnnotatedString("Box Care"), AnnotatedString("Test")),
            onSelectedIndexChange = {}
        )
    }
}
