/*
 * Gives a Material slider fixed colors for its thumb, track and tick marks. The color depends on
 * whether the slider is enabled and, for track and ticks, whether that part is active. Each
 * composable getter wraps its chosen color in rememberUpdatedState, so the returned State object
 * stays the same across recompositions while its value follows the latest choice. Value-based
 * equals and hashCode over all ten colors make instances built from the same colors equal.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Compose may skip recomposing callers that receive an equal instance again, which depends on
 * equals below comparing every color field.
 */
@Immutable
internal class DefaultSliderColors(
    private val thumbEnabledColor: Color,
    private val thumbDisabledColor: Color,
    private val activeTrackEnabledColor: Color,
    private val inactiveTrackEnabledColor: Color,
    private val activeTrackDisabledColor: Color,
    private val inactiveTrackDisabledColor: Color,
    private val activeTickEnabledColor: Color,
    private val inactiveTickEnabledColor: Color,
    private val activeTickDisabledColor: Color,
    private val inactiveTickDisabledColor: Color,
) : SliderColors {
    @Composable
    override fun tickColor(enabled: Boolean, active: Boolean): State<Color> {
        // At this call site the same State is kept between recompositions and only its value is
        // replaced; e.g. enabled=false, active=true yields activeTickDisabledColor.
        return rememberUpdatedState(
            if (enabled) {
                if (active) activeTickEnabledColor else inactiveTickEnabledColor
            } else {
                if (active) activeTickDisabledColor else inactiveTickDisabledColor
            }
        )
    }

    @Composable
    override fun trackColor(enabled: Boolean, active: Boolean): State<Color> {
        // Same selection scheme as tickColor; e.g. enabled=true, active=false yields
        // inactiveTrackEnabledColor.
        return rememberUpdatedState(
            if (enabled) {
                if (active) activeTrackEnabledColor else inactiveTrackEnabledColor
            } else {
                if (active) activeTrackDisabledColor else inactiveTrackDisabledColor
            }
        )
    }

    @Composable
    override fun thumbColor(enabled: Boolean): State<Color> {
        // The thumb has no active or inactive split, so only enabled picks between the two thumb
        // colors.
        return rememberUpdatedState(if (enabled) thumbEnabledColor else thumbDisabledColor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one and equals stays symmetric.
        if (other == null || javaClass != other.javaClass) return false

        other as DefaultSliderColors

        if (thumbEnabledColor != other.thumbEnabledColor) return false
        if (thumbDisabledColor != other.thumbDisabledColor) return false
        if (activeTrackEnabledColor != other.activeTrackEnabledColor) return false
        if (inactiveTrackEnabledColor != other.inactiveTrackEnabledColor) return false
        if (activeTrackDisabledColor != other.activeTrackDisabledColor) return false
        if (inactiveTrackDisabledColor != other.inactiveTrackDisabledColor) return false
        if (activeTickEnabledColor != other.activeTickEnabledColor) return false
        if (inactiveTickEnabledColor != other.inactiveTickEnabledColor) return false
        if (activeTickDisabledColor != other.activeTickDisabledColor) return false
        if (inactiveTickDisabledColor != other.inactiveTickDisabledColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order equals checks them, so equal instances get equal
        // hashes; Int overflow simply wraps.
        var result = thumbEnabledColor.hashCode()
        result = 31 * result + thumbDisabledColor.hashCode()
        result = 31 * result + activeTrackEnabledColor.hashCode()
        result = 31 * result + inactiveTrackEnabledColor.hashCode()
        result = 31 * result + activeTrackDisabledColor.hashCode()
        result = 31 * result + inactiveTrackDisabledColor.hashCode()
        result = 31 * result + activeTickEnabledColor.hashCode()
        result = 31 * result + inactiveTickEnabledColor.hashCode()
        result = 31 * result + activeTickDisabledColor.hashCode()
        result = 31 * result + inactiveTickDisabledColor.hashCode()
        return result
    }
}
