/*
 * Renders the arrival search field followed by a theme-sized gap. Spot and validity come from
 * State holders read during composition, so updates to them recompose the field. The Int and
 * Boolean callbacks are wrapped into the no-argument actions the field takes.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garrelor.android.core.ui.search.SearchSpotViewModel
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.core.data.model.Spot

internal class RentSearchArrivalContent(
    private val text: CharSequence?,
    private val spotViewModel: SearchSpotViewModel,
    private val onPickerRequest: (Int) -> Unit,
    private val requestCode: Int,
    private val onPickerChange: (Boolean) -> Unit,
    private val spotState: State<Spot?>,
    private val validState: State<Boolean>,
) {
    @Composable
    fun showContent(scope: AnimatedVisibilityScope) {
        val modifier = Modifier.fillMaxWidth()
        val spot = selectedSpot(spotState)
        // A null text becomes an empty string, so the field always receives non-null text.
        val ts = text?.toString() ?: ""
        // The field shows as valid only when the form check passes and the view model is not
        // auto-fetching, so auto-fetch marks even a valid form invalid.
        val valid = isFormValid(validState) && !spotViewModel.isAutoFetch()

        // Actions are remembered per lambda, so recompositions reuse them until a callback
        // changes. A picker request always opens spotToRequestCode, and a picker change
        // always reports false.
        RentSearchField(
            modifier = modifier,
            spot = spot,
            text = ts,
            isValid = valid,
            onPickerRequest = remember(onPickerRequest) { RentSearchSecondPickerAction(onPickerRequest) },
            onPickerChange = remember(onPickerChange) { RentSearchSetFalseAction(onPickerChange) },
            "arrival"
        )

        val spacingBase = MaterialTheme.spacing
        // size sets both width and height, so the gap is a square of the theme's itemGap.
        Spacer(Modifier.size(spacingBase.itemGap))
    }
}
