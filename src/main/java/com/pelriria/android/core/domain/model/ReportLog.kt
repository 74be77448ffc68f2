/*
 * Parcelable entry holding a status, its date and an optional token.
 */
package com.pelriria.android.core.domain.model

import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportLog(
    val status: String,
    val date: Date,
    val token: String?
) : Model
