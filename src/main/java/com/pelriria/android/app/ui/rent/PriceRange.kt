/*
 * Pairs a minimum and maximum integer as one immutable value compared by its fields.
 */
package com.pelriria.android.app.ui.rent

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PriceRange(val min : Int, val max : Int)
