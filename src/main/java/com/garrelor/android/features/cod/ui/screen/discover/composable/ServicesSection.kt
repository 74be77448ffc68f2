/*
 * Renders a titled card listing included services, one row per string, each with a small
 * check-style icon and its label. ServicesSection turns the list index into each row's name for
 * its element ids and hides the divider on the last row. Service draws one row plus an optional
 * spacer and divider beneath it.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.CardWithTitle
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.cod.R

@Composable
fun ServicesSection(
    modifier: Modifier = Modifier,
    services: List<String>,
) {
    CardWithTitle(
        modifier = modifier,
        title = stringResource(R.string.unicorn_cod_home_servicesincluded_title),
        id = "service_included_title"
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.listItemSpacing))
        {
            // With four services, indices 0 to 2 get a divider and index 3 does not; rows get ids
            // such as "service_text_0". An empty list leaves an empty column under the title.
            services.forEachIndexed { index, service ->
                Service(
                    text = service,
                    name = index.toString(),
                    showDivider = index != services.size - 1,
                )
            }
        }

    }
}

/**
 * Preview with four sample services, so that three dividers appear.
 */
@Preview
@Composable
private fun PreviewServicesSection() {
    Free2MoveTheme {
        ServicesSection(services = listOf("Taxes payées", "Assurance tous risques", "Maintenance et réparations", "Porte-vélos"))
    }
}

/**
 * The name parameter is only used to build the ids passed to withId, so rows sharing a name share
 * ids.
 */
@Composable
private fun Service(
    modifier: Modifier = Modifier,
    text: String,
    name: String = "Service",
    showDivider: Boolean = true,
) {
    Column(modifier) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            // A null content description leaves the icon out of accessibility, since the text
            // beside it carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_18px_validerose),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .withId("service_image_$name")
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.iconSpacing))

            // The weight makes the label fill the width left after the icon and spacer, so long
            // labels wrap instead of pushing the icon.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .withId("service_text_${name}"),
                style = MaterialTheme.typography.body1
            )
        }

        // The spacer uses the same listItemSpacing as the parent column's spacing, so the divider
        // sits with an equal gap above it.
        if (showDivider) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.listItemSpacing))
            Divider(
                color = surfaceGrey.copy(alpha = 0.2f),
                thickness = 1.dp,
                startIndent = 0.dp
            )
        }
    }
}
