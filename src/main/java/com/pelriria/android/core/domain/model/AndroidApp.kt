/*
 * Parcelable app release record keyed by remoteId; the APK, texts and version may be null, but
 * forceUpdate must be given.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidApp(
    override val remoteId: String,
    val apk: Media? = null,
    val name: String? = null,
    val description: String? = null,
    val changeLog: String? = null,
    val version: Int? = null,
    val forceUpdate: Boolean,
) : UniqueModel
