/*
 * Provides loading-state pieces for the insurance section: a title row with an info icon, a row of
 * two shimmer bars, and a wrapper around AssuranceSectionShimmer. Each is a property whose getter
 * returns a fresh composable lambda, so the caller places it inside its own layout.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.components.smallWidth
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.onErrorMuted
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R

val LoadingRow: @Composable () -> Unit
    @Composable get() = {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The withId tag "assurance_title" lets this text be located by id. It is separate
            // from the "assurance_mandatory" tag on the message text.
            Text(
                text = stringResource(R.string.unicorn_cod_display_insurance_section_configuration_title),
                modifier = Modifier.withId("assurance_title"),
                style = MaterialTheme.typography.subtitle1,
            )

            // The gap between the title and the icon comes from the theme's small spacing, not a
            // fixed dp value.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

            // The icon size is fixed at 18dp. Its contentDescription is a literal string rather
            // than a string resource.
            Icon(
                painter = painterResource(R.drawable.ic_18px_information),
                contentDescription = "assurance_icon",
                modifier = Modifier.size(18.dp),
                tint = onErrorMuted
            )
        }
    }

/**
 * Lays out two equal-width shimmer bars side by side across the full width.
 */
val LoadingRows: @Composable () -> Unit
    @Composable get() = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        ) {
            // Both bars use weight(1f), so they split the width left after spacing equally. Their
            // height comes from the design-system value smallWidth.
            Shimmer(
                modifier = Modifier
                    .height(smallWidth)
                    .weight(1f)
            )

            // This spacer adds to the spacedBy gaps. With small spacing s, the row has s between
            // the first bar and the spacer, s of spacer width, and s between the spacer and the
            // second bar, so the bars end up 3s apart.
            Spacer(
                modifier = Modifier.width(MaterialTheme.spacing.small)
            )

            Shimmer(
                modifier = Modifier
                    .height(smallWidth)
                    .weight(1f)
            )
        }
    }

/**
 * Delegates to AssuranceSectionShimmer with all of its default arguments.
 */
val LoadingPlaceholder: @Composable () -> Unit
    @Composable get() = {
        AssuranceSectionShimmer()
    }
