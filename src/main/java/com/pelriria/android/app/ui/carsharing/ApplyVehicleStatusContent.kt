/*
 * Draws a full-width hollow button labelled with the details item's action label for the current
 * status, followed by a bottom spacer. Its clicks go to a cut action that hands each apply-status
 * request to the shared cutter rather than running it directly.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.F2MAutoResize
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.utils.MultipleEventsCutter

internal class ApplyVehicleStatusContent(
    private val fragment: CarsharingFragment,
    private val cutter: MultipleEventsCutter,
) {
    @Composable
    fun composeContent() {
        // When the details item or its label is missing, the button gets an empty text rather than
        // being left out.
        hollowButton(
            text = fragment.getDetailsItem()
                ?.getActionLabel(fragment.status.value) ?: "",
            modifier = Modifier.fillMaxWidth(),
            resize = F2MAutoResize.Dynamic,
            onClick = CutApplyVehicleStatusAction(cutter, fragment),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.bottom))
    }
}
