/*
 * Pairs an operating system name with its OperatingSystemParams, bound by Gson from the keys name
 * and params. It is Parcelable through @Parcelize and also java.io.Serializable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class OperatingSystem(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("params")
    var params: OperatingSystemParams? = null
): Model, Serializable {

    override fun describeContents() = 0

    companion object {
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_PARAMS = "params"
    }
}
