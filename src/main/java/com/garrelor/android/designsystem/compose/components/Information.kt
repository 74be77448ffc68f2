/*
 * Renders an information block: a 60.dp icon on the left and, beside it, a title above a column of
 * text entries, each of which can be followed by a button. `information` wraps its single entry in
 * a one-element list and hands it to `informationList`, so both forms go through the same layout.
 * `informationList` draws the icon through `iconInformation` and each entry through
 * `informationContent`. The block's contentDescription becomes part of the identifier strings for
 * the icon and title. Each entry's own contentDescription becomes part of the identifiers for its
 * text and button.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun iconInformation(
    modifier: Modifier = Modifier,
    contentDescription: String,
    @DrawableRes iconRes: Int
) {
    // The 60.dp size is chained after the caller's modifier. The same prefixed string serves as
    // both the identifier and the accessibility description.
    Image(
        modifier = modifier
            .size(60.dp)
            .withId("icon_information_$contentDescription"),
        painter = painterResource(id = iconRes),
        contentDescription = "icon_information_$contentDescription"
    )
}

@Composable
fun information(
    modifier: Modifier = Modifier,
    contentDescription: String,
    information: InformationData,
    title: String,
    @DrawableRes iconRes: Int,
) {
    // Delegating to `informationList` keeps the single-entry form identical in layout to a
    // one-item list.
    informationList(
        modifier = modifier,
        contentDescription = contentDescription,
        informations = listOf(information),
        title = title,
        iconRes = iconRes
    )
}

@Composable
fun informationList(
    modifier: Modifier = Modifier,
    contentDescription: String,
    informations: List<InformationData>,
    title: String,
    @DrawableRes iconRes: Int,
) {
    // Vertical medium padding surrounds the whole row, and the row fills the available width. The
    // icon is centred vertically against the text column.
    Row(
        modifier = modifier
            .padding(vertical = MaterialTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconInformation(
            contentDescription = contentDescription,
            iconRes = iconRes
        )
        // Sets the horizontal gap between the icon and the text column.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.large))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h6.copy(color = primaryDark),
                modifier = Modifier.withId("title_information_$contentDescription")
            )

            // Entries take their identifiers from their own contentDescription, not the block's.
            // Two entries with the same contentDescription therefore get the same identifiers, as
            // both preview entries do.
            informations.forEachIndexed { index, information ->
                informationContent(
                    contentDescription = information.contentDescription,
                    text = information.text,
                    label = information.label,
                    action = information.action
                )
                // Puts a spacer only between entries. With three entries, indices 0 and 1 are
                // followed by a spacer and index 2 is not. An empty list draws the title alone,
                // with no spacer.
                if (index != informations.size - 1) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                }
            }
        }
    }
}


@Composable
fun informationContent(
    modifier: Modifier = Modifier,
    contentDescription: String,
    text: String,
    label: String? = null,
    action: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1.copy(color = primaryDark),
            modifier = Modifier.withId("content_information_$contentDescription")
        )
        // The button appears only when a label is given. A label with no action still shows the
        // button, but clicking it does nothing because of the safe call `action?.invoke()`.
        if (label != null) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            hollowButton(
                text = label,
                size = F2MButtonSize.Medium,
                modifier = Modifier.withId("button_information_$contentDescription"),
                onClick = { action?.invoke() }
            )
        }
    }
}


@Composable
@Preview
fun informationPreview() {
    // A preview showing the single-entry form and then a two-entry list, each wrapped in its own
    // theme.
    Free2MoveTheme {
        information(
            contentDescription = "preview",
            information = InformationData(
                contentDescription = "preview",
                text = "Interdiction de fumer dans les véhicules",
            ),
            title = "Information",
            iconRes = R.drawable.ic_euro
        )
    }

    Free2MoveTheme {
        informationList(
            contentDescription = "preview",
            informations = listOf(
                InformationData(
                    contentDescription = "preview",
                    text = "Interdiction de fumer dans les véhicules",
                ),
                InformationData(
                    contentDescription = "preview",
                    text = "Interdiction de boire et conduire",
                ),
            ),
            title = "Information",
            iconRes = R.drawable.ic_euro
        )
    }

}
