/*
 * Renders HowDoesItWorkSection with the how-it-works elements from the shared PreviewMock
 * instance, for design-time preview only.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.ui.screen.discover.model.PreviewMock

private val HowDoesItWorkSectionPreview = @Composable {
    HowDoesItWorkSection(
        items = PreviewMock.instance.howDoesItWorkElements
    )
}
