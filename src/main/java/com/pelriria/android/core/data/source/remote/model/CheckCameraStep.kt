/*
 * Holds one camera check step as four mutable values that can travel in a Parcel or through Java
 * serialization.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Keep
@Parcelize
data class CheckCameraStep(
    var index : Int = 0,
    var resDrawable : Int = 0,
    var resTitle : Int = 0,
    var mTag : String = ""
) : Parcelable, Serializable
