/*
 * Describes an Android app release: the APK media, name, description, changelog, version number
 * and force-update flag, plus the id and timestamps required by UniqueModel. Gson reads and writes
 * each @Expose field under the JSON key given by its MEMBER_ constant, while the id and dates use
 * the literal keys "_id", "created" and "modified". Parcelize generates the Parcelable code so
 * instances can move between Android components.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class AndroidApp(
    @Expose
    @SerializedName(MEMBER_APK)
    var apk: Media? = null,

    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    var description: String? = null,

    @Expose
    @SerializedName(MEMBER_CHANGELOG)
    var changelog: String? = null,

    @Expose
    @SerializedName(MEMBER_VERSION)
    var version: Int? = null,

    @Expose
    @SerializedName(MEMBER_FORCEUPDATE)
    var forceUpdate: Boolean? = null,

    @Expose
    @SerializedName("_id")
    override var remoteId: String,

    @Expose
    @SerializedName("created")
    override var created: Date? = null,

    @Expose
    @SerializedName("modified")
    override var modified: Date? = null
) : UniqueModel, Parcelable {
    /**
     * Builds a debug string from the six content fields only and leaves out the id and dates. Null
     * values print as "null" through string concatenation. Each '\''.toString() closes a quoted
     * value, so a name of "Demo" gives ", mName='Demo'".
     */
    override fun toString(): String {
        return "AndroidApp{" +
            "mApk=" + (apk?.toString() ?: "null") +
            ", mName='" + name + '\''.toString() +
            ", mDescription='" + description + '\''.toString() +
            ", mChangelog='" + changelog + '\''.toString() +
            ", mVersion=" + version +
            ", mForceUpdate=" + forceUpdate +
            '}'
    }

    companion object {
        protected const val MEMBER_APK = "apk"
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_DESCRIPTION = "description"
        protected const val MEMBER_CHANGELOG = "changelog"
        protected const val MEMBER_VERSION = "version"
        protected const val MEMBER_FORCEUPDATE = "forceUpdate"
    }
}
