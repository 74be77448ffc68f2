/*
 * Describes one camera-check step by its index, drawable and title resource ids and a tag, and can
 * be parceled or serialized.
 */
package com.pelriria.android.core.data.api.local.model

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
