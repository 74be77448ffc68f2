/*
 * Describes a widget by code, description and status, with the remote id and created and modified
 * dates required by UniqueModel; Parcelize makes it parcelable.
 */
package com.pelriria.android.core.data.model

import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Widget(
    val code: String,
    val description: String,
    val status: Status,
    override val remoteId: String?,
    override var created: Date?,
    override var modified: Date?,
) : UniqueModel {
    @Suppress("unused")
    enum class Status {
        UNKNOWN,
        STOPPED,
        DISTURBED
    }
}
