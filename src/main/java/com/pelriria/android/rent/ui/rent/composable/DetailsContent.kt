/*
 * Composable function object that shows one insurance option's details: invoke passes
 * option.details to detailsInformation with theme top padding and an id derived from insuranceId.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.core.data.model.InsuranceOption

internal class DetailsContent(
    private val insuranceId: String,
    private val option: InsuranceOption,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        detailsInformation(
            Modifier
                .padding(top = MaterialTheme.spacing.contentSpacing)
                .withId(id = "information_content_{${insuranceId}}"),
            option.details
        )
    }
}
