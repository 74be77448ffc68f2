/*
 * Parcelable document record whose fields are all nullable, so any may be absent.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Paper(
    val recto: Media?,
    val verso: Media?,
    val country: String?,
    val expiry: Date?,
    val number: String?
) : Model
