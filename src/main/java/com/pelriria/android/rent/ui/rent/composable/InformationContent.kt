/*
 * Composable function object that shows one insurance option's information text by passing
 * option.information to textInformation.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.withId
import com.pelriria.android.core.data.model.InsuranceOption

internal class InformationContent(
    private val insuranceId: String,
    private val option: InsuranceOption,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        textInformation(
            Modifier.withId(id = "information_{${insuranceId}}"),
            option.information
        )
    }
}
