/*
 * Holds a profile completion progress fraction plus lists of available and unavailable service
 * names.
 */
package com.pelriria.android.app.ui.user.profile.model

import androidx.annotation.FloatRange

data class ProfileCompletion(
    @FloatRange(from = 0.0, to = 1.0) val progress: Float = -1f,
    val availableServices: List<String> = emptyList(),
    val unavailableServices: List<String> = emptyList(),
)
