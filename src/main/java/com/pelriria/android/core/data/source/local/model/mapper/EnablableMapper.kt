/*
 * Converts the enabled flag between the local and data models; reading from storage turns a null
 * into false, while writing back copies the value unchanged.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Enablable

fun Enablable.toDataModel(): com.pelriria.android.core.data.model.Enablable = com.pelriria.android.core.data.model.Enablable().also { dest ->
    // Missing value means disabled
    dest.enabled = enabled ?: false
}

fun com.pelriria.android.core.data.model.Enablable.toLocalModel(): Enablable = Enablable().also { dest ->
    dest.enabled = enabled
}
