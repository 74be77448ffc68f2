/*
 * Shows the in-use widgets by delegating to InUseWidgetsSection under the inUseSection id, passing
 * the list and click handler through unchanged.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.withId
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.app.ui.smarthome.widget.InUseWidgetsSection

/**
 * As an AnimatedVisibilityScope extension, this can only be called from within AnimatedVisibility
 * content.
 */
@Composable
internal fun AnimatedVisibilityScope.SmartHomeInUseSection(
    widgets: List<Widget>,
    onWidgetClick: (Widget) -> Unit,
) {
    InUseWidgetsSection(
        modifier = Modifier.withId("inUseSection"),
        widgets = widgets,
        onClick = onWidgetClick,
    )
}
