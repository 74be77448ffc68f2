/*
 * Describes one camera-check step by position, drawable and title resource ids and tag, passable
 * by Parcel or Java serialization.
 */
package com.pelriria.android.core.data.source.local.model

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckCameraStep(
    var index: Int = 0,
    var resDrawable: Int = 0,
    var resTitle: Int = 0,
    var mTag: String = ""
) : Parcelable, Serializable
