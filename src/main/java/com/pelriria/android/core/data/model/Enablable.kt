/*
 * Wraps a single enabled flag that Gson and parcelize map, with false as the default.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class Enablable(
    @Expose
    @SerializedName(MEMBER_ENABLED)
    var enabled: Boolean = false,
) : Model, Serializable {

    companion object {
        protected const val MEMBER_ENABLED = "enabled"
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends on the enabled flag alone.
        return other != null
                && other is Enablable
                && (enabled == other.enabled || enabled == other.enabled)
    }

    override fun describeContents(): Int {
        return 0
    }
}
