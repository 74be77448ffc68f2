/*
 * Renders ServicesSection with three hard-coded service labels, so this preview needs neither
 * PreviewMock nor string resources.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.runtime.Composable

private val ServicesSectionPreview = @Composable {
    ServicesSection(
        services = listOf(
            "No time commitment",
            "Insurance on the basis of a 0.5 % bonus",
            "Maintenance & support 7/7",
        )
    )
}
