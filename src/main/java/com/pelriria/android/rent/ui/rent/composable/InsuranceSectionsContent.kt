/*
 * Renders the insurance part of a rent summary as two optional sections, main insurances and
 * additional options, each drawn only when its list is non-empty. The lists and the toggle flag
 * come in as Compose State, so reading their values during composition redraws the sections when
 * they change. Toggle events go to the view model's two handlers, and info clicks go to the
 * supplied callback with a String.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

/**
 * Lists the main insurances and the additional insurance options, each under its own title.
 */
class InsuranceSectionsContent(
    private val insurances: State<List<InsuranceOption>>,
    private val model: RPRSummaryViewModel,
    private val onInsuranceSelected: (String) -> Unit,
    private val flag: State<Boolean>,
    private val options: State<List<InsuranceOption>>
) {
    /**
     * Must be called from a composable context, because it reads State values and string resources
     * while composing.
     */
    @Composable
    fun composeInsuranceSections() {
        val themeSpacing = MaterialTheme.spacing
        // Horizontal padding comes from the theme's medium spacing, top padding from small spacing
        // and bottom padding from medium spacing.
        Column(
            modifier = Modifier
                .padding(horizontal = themeSpacing.medium)
                .padding(top = themeSpacing.small, bottom = themeSpacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list skips both the title and the rows, so nothing is drawn for that
            // section.
            if (insurances.value.isNotEmpty()) {
                insuranceTitleComposable(
                    modifier = Modifier
                        .withId("main_insurance_title"),
                    insuranceType = stringResource(R.string.unicorn_rent_insurance_main_title),
                    insuranceSubTitle = stringResource(R.string.unicorn_rent_insurance_main_subtitle)
                )
                // The row price text comes from the view model for each insurance, and every row
                // reads the same shared flag for its toggled state.
                insurances.value.forEachIndexed { index, insurance ->
                    mainInsuranceComposable(
                        modifier = Modifier.fillMaxWidth(),
                        insurance = insurance,
                        insurancePrice = model.getInsurancePriceText(insurance),
                        isToggled = flag.value,
                        onToggled = model::onInsuranceToggled,
                        onInfoClick = onInsuranceSelected,
                        testTag = "main_insurance_{$index}"
                    )
                    // The 16dp gap also follows the last main row, so two insurances give two
                    // spacers and leave a gap before the options title.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            if (options.value.isNotEmpty()) {
                insuranceTitleComposable(
                    modifier = Modifier.withId("add_insurance_title"),
                    insuranceType = stringResource(R.string.unicorn_rent_insurance_add_title),
                    insuranceSubTitle = stringResource(R.string.unicorn_rent_insurance_add_subtitle),
                )
                // Option rows also get the model itself, as well as the onInsuranceOptionChanged
                // handler.
                options.value.forEachIndexed { index, option ->
                    optionInsuranceComposable(
                        modifier = Modifier.fillMaxWidth(),
                        option = option,
                        isToggled = flag.value,
                        onToggled = model::onInsuranceOptionChanged,
                        model = model,
                        onInfoClick = onInsuranceSelected,
                        testTag = "option_insurance_{$index}",
                    )

                    // The spacer goes only between rows: with three options (lastIndex 2), gaps
                    // follow index 0 and index 1 but not index 2.
                    if (index < options.value.lastIndex) {
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
                    }
                }
            }
        }
    }
}
