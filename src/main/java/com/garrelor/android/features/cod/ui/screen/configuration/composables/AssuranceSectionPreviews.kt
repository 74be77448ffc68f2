/*
 * Renders the insurance section pieces with fixed sample data. Each piece is a property whose
 * getter builds a new composable lambda, so callers invoke the result as content. VisibleSection
 * has an AnimatedVisibilityScope receiver, so it can only be called inside an animated-visibility
 * block. ToggleSectionPreview keeps the selected index in remembered state and passes it back to
 * AssuranceSection, so each reported selection redraws the section with the new choice.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceRateUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel

val VisibleSection: @Composable AnimatedVisibilityScope.() -> Unit
    @Composable get() = {
        Text(
            text = stringResource(R.string.unicorn_cod_display_insurance_section_configuration_title_message),
            modifier = Modifier.withId("assurance_mandatory"),
            style = MaterialTheme.typography.body2.copy(color = onSurfaceDark),
        )
    }

/**
 * Passes an empty trailing lambda as the last argument, so any callback the rate section fires
 * does nothing here.
 */
val RateSectionPreview: @Composable () -> Unit
    @Composable get() = {
        AssuranceRateSection(
            Modifier.fillMaxWidth(),
            AssuranceRateUiModel(
                rate = 0.32f,
                rateDisplayed = "0.32",
                discount = "-5% / mois",
            ),
        ) {
        }
    }

val ToggleSectionPreview: @Composable () -> Unit
    @Composable get() = {

        val selectedIndex = remember {
            // Starts on index 0, the first entry of assuranceList. The selection callback maps an
            // id back to an index: "0" gives 0 and any other id gives 1. That mapping only lines
            // up because the list holds exactly two entries.
            mutableStateOf(0)
        }
        val assuranceList = listOf(
            AssuranceUiModel(
                id = "0",
                title = "Assurance A",
                description = "Included",
                amount = 0,
            ),
            AssuranceUiModel(
                id = "100",
                title = "Assurance B",
                description = "+ 100$",
                amount = 100,
                needAssuranceRate = true,
            )
        )

        AssuranceSection(
            assurances = assuranceList,
            selectedIndex = selectedIndex.value,
            showDetails = true,
            onAssuranceSelected = { assuranceUiModel ->
                selectedIndex.value = if (assuranceUiModel.id == "0") 0 else 1
            },
            insuranceRate = AssuranceRateUiModel(
                rate = 0.32f,
                rateDisplayed = "0.32",
                discount = "-5% / month",
            )
        )
    }
