/*
 * Converts the enabled flag between the remote and data models.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Enablable

/**
 * A null remote flag becomes false, so converting it back gives false rather than null.
 */
fun Enablable.toDataModel() = com.pelriria.android.core.data.model.Enablable().also {
    it.enabled = this.enabled ?: false
}

fun com.pelriria.android.core.data.model.Enablable.toRemoteModel() = Enablable().also {
    it.enabled = this.enabled
}
