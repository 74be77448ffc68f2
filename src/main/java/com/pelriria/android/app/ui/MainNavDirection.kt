/*
 * Pairs a main navigation destination with optional Bundle arguments, which default to null when
 * omitted.
 */
package com.pelriria.android.app.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MainNavDirection(
    val destination: MainViewModel.MainNavDestination,
    val bundle: Bundle? = null
)
