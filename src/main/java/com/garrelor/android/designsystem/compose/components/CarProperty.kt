package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Car property (engine type, number of seats, ...)
 * @param modifier modifier of the component
 * @param icon icon to display
 * @param iconSize size of the space between icon and text
 * @param text displayed text
 * @param iconTag icon test tag
 * @param textTag text test tag
 */
@Composable
fun CarProperty(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconSize: Dp = MaterialTheme.spacing.s,
    text: String,
    iconTag: String = "CarPropertyIcon",
    textTag: String = "CarPropertyIconText",
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and text both use surfaceGrey whatever the theme colors are. iconTag is passed as
        // the content description, so the icon is found by that text.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = iconTag,
            tint = surfaceGrey,
        )
        // iconSize sizes this square spacer, not the icon, so it sets the gap between icon and
        // text. Because width and height are both set, the row is also at least iconSize tall.
        Spacer(
            modifier = Modifier.size(iconSize),
        )
        Text(
            text = text,
            modifier = Modifier.withId(textTag),
            style = MaterialTheme.typography.body2.copy(
                color = surfaceGrey,
            ),
        )
    }
}

@Preview
@Composable
fun PreviewCarProperty() {
    Free2MoveTheme {
        ComposableSingletonsCarProperty.`lambda-1`()
    }
}
