/*
 * Parcelable CarBoxParams implementation whose only value is the overridden provider string.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BtaParams(override val provider: String) : CarBoxParams, Parcelable
