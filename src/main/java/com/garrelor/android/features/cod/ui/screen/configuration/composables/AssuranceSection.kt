/*
 * Renders the insurance part of a configuration screen: a titled card with one toggle per
 * insurance option and, below it, a rate picker row that appears only for some options.
 * AssuranceSection holds no state of its own. The caller passes the option list and the selected
 * index, receives the tapped AssuranceUiModel through onAssuranceSelected, and must recompose with
 * the new index for the highlight to move. The rate row needs both the selected option's
 * needAssuranceRate flag and a non-null insuranceRate, and AssuranceRateSection draws that row.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.CardWithTitleContent
import com.garrelor.android.designsystem.compose.components.SpinnerWithoutDropDown
import com.garrelor.android.designsystem.compose.components.smallWidth
import com.garrelor.android.designsystem.compose.components.ToggleOptionSelector
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceRateUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel

/**
 * Shows a subtitle above a spinner-style row with the rate text on the left and the discount on
 * the right. The spinner has no dropdown of its own, so a tap is only reported through
 * onAssuranceRateClick, and choosing a new rate is left to the caller.
 */
@Composable
fun AssuranceRateSection(
    modifier: Modifier = Modifier,
    insuranceRate: AssuranceRateUiModel,
    onAssuranceRateClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.unicorn_cod_display_insurance_bonus_section_selection),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.textSpacing))
        // rateDisplayed is wrapped in an AnnotatedString with no extra styling, because the
        // spinner only accepts annotated text.
        SpinnerWithoutDropDown(
            annotatedText = AnnotatedString(insuranceRate.rateDisplayed),
            rightText = insuranceRate.discount,
            onClick = { onAssuranceRateClick() }
        )
    }
}

/**
 * selectedIndex must be a valid position in assurances. An empty list or an out-of-range index
 * makes the assurances[selectedIndex] lookup below throw during composition. insuranceRate and
 * onAssuranceRateClick default to null, so callers that never need a rate can leave them out.
 */
@Composable
fun AssuranceSection(
    modifier: Modifier = Modifier,
    assurances: List<AssuranceUiModel>,
    selectedIndex: Int,
    showDetails: Boolean,
    onAssuranceSelected: (AssuranceUiModel) -> Unit,
    insuranceRate: AssuranceRateUiModel? = null,
    onAssuranceRateClick: (() -> Unit)? = null
) {
    CardWithTitleContent(
        modifier = modifier,
        verticalPadding = MaterialTheme.spacing.cardPadding,
        startPadding = MaterialTheme.spacing.cardPadding,
        endPadding = MaterialTheme.spacing.cardPadding,
        title = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.withId("assurance_title"),
                        text = stringResource(id = R.string.unicorn_cod_display_insurance_section_configuration_title),
                        style = MaterialTheme.typography.subtitle1
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = R.drawable.ic_18px_information),
                        contentDescription = "assurance_icon",
                        tint = primary
                    )
                }

                AnimatedVisibility(visible = showDetails) {
                }
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.spacing.itemSpacing)
            ) {
                // Each option gets weight(1f), so all toggles share the row width equally. For
                // example, with three options each one takes a third of the width left after the
                // two itemSpacing gaps. The highlight comes from comparing positions, while the
                // callback hands back the model itself, not its index.
                assurances.forEachIndexed { index, assurance ->
                    ToggleOptionSelector(
                        modifier = Modifier
                            .weight(1f)
                            .requiredHeight(smallWidth),
                        topText = assurance.title,
                        bottomText = assurance.description,
                        selected = (index == selectedIndex),
                        testTag = "assurance_element",
                        index = index,
                        onSelected = {
                            onAssuranceSelected(assurance)
                        }
                    )
                }
            }
            // This visibility follows the option currently selected, so switching between options
            // animates the rate row in or out. If needAssuranceRate is true but insuranceRate is
            // null, the animation runs over empty content and nothing appears.
            AnimatedVisibility(visible = assurances[selectedIndex].needAssuranceRate) {
                if (insuranceRate != null) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.dividerSpacing))
                        // The divider uses surfaceGrey at 20% alpha, so it reads as a faint
                        // separator between the toggles and the rate row.
                        Divider(color = surfaceGrey.copy(alpha = .2f))
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.dividerSpacing))
                        // The click handler is optional, so a tap on the rate row does nothing
                        // when no onAssuranceRateClick was passed.
                        AssuranceRateSection(modifier = Modifier, insuranceRate = insuranceRate) {
                            onAssuranceRateClick?.invoke()
                        }
                    }
                }
            }
        }
    }
}

//--------------------------
//Preview
//--------------------------
@Composable
@Preview
private fun PreviewAssuranceDropDown() {
    Free2MoveTheme {
    }
}

@Composable
@Preview
private fun PreviewAssuranceSection() {
    Free2MoveTheme {
    }
}
