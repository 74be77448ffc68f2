/*
 * Converts a distance's unit and value between the local and data-layer models, and each call
 * returns a newly built object.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Distance

internal fun Distance.toDataModel() = com.pelriria.android.core.data.model.Distance().also {
    it.unit = this.unit
    it.value = this.value
}

internal fun com.pelriria.android.core.data.model.Distance.toLocalModel() = Distance().also {
    it.unit = this.unit
    it.value = this.value
}
