package com.garrelor.android.designsystem.compose.components

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A state object that holds the toolbar's current [value], kept between [min] and [max].
 *
 * [value] can be read directly and modified through [scrollBy].
 *
 * @param initialValue initial value for the [F2MToolbarState]
 */
@Stable
class F2MToolbarState(initialValue: Int = Int.MAX_VALUE) {

    /**
     * The current value of the [F2MToolbarState].
     */
    val value: Int get() = valueState.value

    /**
     * The current state fraction, ranging from 0 (at [min]) to 1 (at [max]).
     */
    @get:FloatRange(from = 0.0, to = 1.0)
    val fraction: Float
        get() = if (min != max) ((value - min).toFloat() / (max - min)).coerceIn(0f, 1f) else 0f

    /**
     * `max` (maximum value) for the [F2MToolbarState].
     */
    val max: Int
        get() = readMax()

    /**
     * `min` (minimum value) for the [F2MToolbarState].
     */
    val min: Int
        get() = readMin()

    /**
     * Starts at Int.MAX_VALUE, equal to the default max, so value sits at max until setMax pulls
     * it down.
     */
    private val valueState = mutableStateOf(initialValue)
    private val maxState = mutableStateOf(Int.MAX_VALUE)
    private val minState = mutableStateOf(0)

    /**
     * Sub-unit remainder carried between scrollBy calls, so small deltas add up instead of being
     * lost to truncation.
     */
    private var fractionalOffset = 0f

    fun setMax(newMax: Int) {
        writeMax(newMax)
        // Only lowers value; raising max leaves value unchanged.
        if (newMax < value) writeValue(newMax)
    }

    fun setMin(newMin: Int) {
        writeMin(newMin)
        if (value < newMin) writeValue(newMin)
    }

    private fun readMax() = maxState.value

    private fun readMin() = minState.value

    private fun writeValue(newValue: Int) {
        valueState.value = newValue
    }

    private fun writeMax(newMax: Int) {
        maxState.value = newMax
    }

    private fun writeMin(newMin: Int) {
        minState.value = newMin
    }

    fun scrollBy(delta: Float): Float {
        val consumedDelta: Float = when {
            // Clamps delta so value cannot pass min or max; the return value is this clamped
            // amount.
            delta < 0 -> max(min.toFloat() - value, delta)
            else -> min(max.toFloat() - value, delta)
        }

        val offsetFrame = fractionalOffset + consumedDelta
        // toInt truncates toward zero: 0.4 carried plus 0.8 gives 1.2, adding 1 to value and
        // keeping 0.2.
        val newValue = offsetFrame.toInt()
        val valueIncrement = abs(offsetFrame) > 0
        if (valueIncrement) {
            writeValue(value + newValue)
            fractionalOffset = offsetFrame - newValue
        }
        return consumedDelta
    }
}
