/*
 * Flips spot picking: each call sets the view model to the opposite of pickerVisible's current
 * value, whatever Boolean is passed.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.State
import com.pelriria.android.app.ui.search.SearchViewModel

internal class RentSearchPickerToggle(
    private val viewModel: SearchViewModel,
    private val pickerVisible: State<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val visible = pickerVisible.value
        viewModel.setSpotPicking(!visible)
    }
}
