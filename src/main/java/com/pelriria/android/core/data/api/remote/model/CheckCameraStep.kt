/*
 * Mutable camera-check step with an index, two integer fields, a tag and defaults for all four; it
 * can be parcelled or serialized.
 */
package com.pelriria.android.core.data.api.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@Keep
data class CheckCameraStep (var index: Int = 0,
                            var resDrawable: Int = 0,
                            var resTitle: Int = 0,
                            var mTag: String = "" ) : Parcelable, Serializable
