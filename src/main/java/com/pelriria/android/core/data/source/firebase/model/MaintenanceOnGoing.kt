/*
 * Holds a maintenance-in-progress flag plus a map of subtitle strings.
 */
package com.pelriria.android.core.data.source.firebase.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class MaintenanceOnGoing(
    @Expose
    val maintenanceOnGoing: Boolean,
    @Expose
    val subtitle: Map<String, String>
)
