/*
 * Converts a date's timezone and value between the local and data-layer models, and each call
 * returns a new object.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Date

internal fun Date.toDataModel() = com.pelriria.android.core.data.model.Date().also {
    it.timezone = this.timezone
    it.value = this.value
}

internal fun com.pelriria.android.core.data.model.Date.toLocalModel() = Date().also {
    it.timezone = this.timezone
    it.value = this.value
}
