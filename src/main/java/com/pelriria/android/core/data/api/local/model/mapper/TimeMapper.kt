/*
 * Copies a time's unit and value between the local and data models in either direction.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.api.local.model.Time as LocalTime

fun LocalTime.toDataModel() = Time().also {
    it.unit = unit
    it.value = value
}

fun Time.toLocalModel() = LocalTime().also {
    it.unit = unit
    it.value = value
}
