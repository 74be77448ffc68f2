package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import java.util.SortedMap
import java.util.TreeMap

internal class SliderValueListener(
    private val sortedMap: SortedMap<Float, Int>,
    private val onValueChange: (Float) -> Unit,
    private val onIntValueChange: (Int) -> Unit,
    private val addedPrice: MutableState<Int>,
) : Function1<Float, Unit> {

    /**
     * Looks up the map value nearest to the current slider value
     * and reports it when it changes.
     */
    override fun invoke(value: Float) {
        (sortedMap as? TreeMap<Float, Int>)?.let { findNearestMapValue(it, value) }?.let {
            // onIntValueChange fires only when the nearest mapped value differs from the stored
            // one.
            if (addedPrice.value != it) {
                onIntValueChange.invoke(it)
            }
            addedPrice.value = it
        }
        // This runs for every value, even when the map is not a TreeMap or no nearest entry
        // exists.
        onValueChange.invoke(value)
    }
}
