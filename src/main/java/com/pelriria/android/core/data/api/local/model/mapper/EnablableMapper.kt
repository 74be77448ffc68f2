/*
 * Converts the enabled flag between the local and data models.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Enablable

/**
 * A null flag in the local model becomes false.
 */
fun Enablable.toDataModel() = com.pelriria.android.core.data.model.Enablable().also {
    it.enabled = this.enabled ?: false
}

fun com.pelriria.android.core.data.model.Enablable.toLocalModel() = Enablable().also {
    it.enabled = this.enabled
}
