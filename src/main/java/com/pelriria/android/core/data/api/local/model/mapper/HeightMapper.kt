/*
 * Converts a height between the local and data models, passing unit and value through unchanged in
 * both directions.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Height

fun Height.toDataModel() = com.pelriria.android.core.data.model.Height().also {
    it.unit = this.unit
    it.value = this.value
}


fun com.pelriria.android.core.data.model.Height.toLocalModel() = Height().also {
    it.unit = this.unit
    it.value = this.value
}
