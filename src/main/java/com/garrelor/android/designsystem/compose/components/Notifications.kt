/*
 * Rounded notice labels for Compose: two InfoLabel overloads on the light surface colour, an
 * ErrorLabel on the theme error colour with a warning icon, and a compact single-line
 * TileInnerInfoLabel. Each composable applies the caller's modifier to its outer container and
 * builds its own inner modifiers, so caller spacing sits outside the coloured background. Spacing,
 * typography and error colours are read from MaterialTheme, and the previews wrap every label in
 * the app theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.surfaceLight
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Surface fills and clips a 10dp rounded shape with surfaceLight, and the Text carries all the
 * inner padding. A call that names only text and modifier resolves to this overload rather than
 * the hasIcon one, because Kotlin prefers the candidate that needs no default arguments, as
 * PreviewInfoLabel shows.
 */
@Composable
fun InfoLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = surfaceLight
    ) {
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .withId("txtError")
                .padding(all = MaterialTheme.spacing.medium),
            text = text,
            style = MaterialTheme.typography.body2,
            color = greyBase,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This overload draws its background with Modifier.background instead of a Surface. The background
 * is applied before the start padding, so the colour also covers that padded edge.
 */
@Composable
fun InfoLabel(
    text: String,
    modifier: Modifier = Modifier,
    hasIcon: Boolean = false
) {
    Row(
        modifier = modifier
            .background(
                color = surfaceLight,
                RoundedCornerShape(10.dp)
            )
            .padding(start = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null description, so accessibility services skip it. With hasIcon false,
        // the text starts at the Row's medium start padding plus its own medium padding, which is
        // two medium steps from the edge.
        if (hasIcon)
            Icon(
                painter = painterResource(R.drawable.ic_info_18dp),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp),
                tint = greyBase
            )

        Text(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .padding(all = MaterialTheme.spacing.medium),
            text = text,
            style = MaterialTheme.typography.body2,
            color = greyBase,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The label is an error-coloured rounded Surface holding a warning icon and a message, both tinted
 * onError.
 */
@Composable
fun ErrorLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colors.error
    ) {
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_warning_18dp),
                contentDescription = "warning",
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium)
                    .size(18.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.onError,
            )

            Text(
                modifier = Modifier
                    .withId("txtError")
                    .padding(all = MaterialTheme.spacing.medium),
                text = text,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onError,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * This label is smaller than the others, with fixed 5dp padding and the theme's small shape
 * instead of the 10dp corners.
 */
@Composable
fun TileInnerInfoLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(
                color = surfaceLight,
                MaterialTheme.shapes.small
            )
            .padding(all = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_info_18dp),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp),
            tint = greyBase
        )

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 5.dp),
            text = text,
            style = MaterialTheme.typography.body2,
            color = greyBase,
            maxLines = 1
        )
    }
}

/**
 * The 29dp horizontal padding goes on the outer modifier, so it lands outside the coloured
 * background.
 */
@Preview
@Composable
fun PreviewErrorLabel() {
    Free2MoveTheme {
        ErrorLabel(
            modifier = Modifier.padding(horizontal = 29.dp),
            text = "loremError"
        )
    }
}

@Preview
@Composable
fun PreviewInfoLabel() {
    Free2MoveTheme {
        InfoLabel(
            modifier = Modifier.padding(horizontal = 29.dp),
            text = "loremUnavailable"
        )
    }
}

@Preview
@Composable
fun PreviewInfoInnerLabel() {
    Free2MoveTheme {
        TileInnerInfoLabel(
            modifier = Modifier.wrapContentWidth(),
            text = "loremUnavailable"
        )
    }
}
