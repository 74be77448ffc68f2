/*
 * Holds one captured photo record, which Gson serializes under the MEMBER_ names and Android
 * passes between components through a hand-written Parceler. Identity rests on path alone: equals
 * and hashCode ignore every other field, so two records for the same file collapse into one in
 * sets and maps. The companion's exists check ties a record to a file on disk.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.File
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Deprecated("")
@Parcelize
class CheckPhoto() : Model {

    /**
     * Get photo path
     * @return photo path
     */
    @SerializedName(MEMBER_PATH)
    var path: String? = null

    /**
     * Set from System.nanoTime in the four-argument constructor, so it only orders records within
     * one process run and is not a wall-clock time; it stays null for records built with no
     * arguments.
     */
    @SerializedName(MEMBER_TIME)
    var time: Long? = null

    @SerializedName(MEMBER_CHECKID)
    var checkId: String? = null

    @SerializedName(MEMBER_STATUS)
    var status = STATUS_NULL

    @SerializedName(MEMBER_TAG)
    var tag: String? = null

    @SerializedName(MEMBER_FAILURECOUNT)
    var failureCount = 0

    @SerializedName(MEMBER_SKIP)
    var isSkip = false

    @SerializedName(MEMBER_DESCRIPTION)
    var description: String? = null

    val extension: String
        get() = "jpeg"

    val uri: String
        get() = "file://$path"

    // Constructors
    /**
     * Construct photo
     * @param path photo path
     */
    constructor(path: String?, checkId: String?, tag: String?) : this(path, checkId, 0, tag)

    /**
     * The three-argument constructor lands here with status 0, which equals STATUS_NULL.
     */
    constructor(path: String?, checkId: String?, status: Int, tag: String?) : this() {
        this.path = path
        time = System.nanoTime()
        this.checkId = checkId
        this.status = status
        this.tag = tag
    }

    /**
     * Compares only path through TextUtils.equals, which counts two null paths as equal, so any
     * two records without a path are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is CheckPhoto
                && TextUtils.equals(
            path, other.path
        )
    }

    /**
     * Hashes path alone to match equals; a null path hashes to 0.
     */
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CheckPhoto{mPath='$path', mTime=$time, mCheckId='$checkId', mStatus=$status, mTag='$tag', mFailureCount=$failureCount, mSkip=$isSkip, mDescription='$description'}"
    }

    fun incrementFailureCount() {
        failureCount++
    }

    companion object : Parceler<CheckPhoto> {
        /**
         * Field order here must match the reads in create exactly, so a new field has to be added
         * to both at the same position; time goes through writeValue because it is a nullable
         * Long.
         */
        override fun CheckPhoto.write(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            parcel.writeValue(time)
            parcel.writeString(checkId)
            parcel.writeInt(status)
            parcel.writeString(tag)
            parcel.writeInt(failureCount)
            // The boolean is written as 1 or 0, and create reads any nonzero value back as true.
            parcel.writeInt(if (isSkip) 1 else 0)
            parcel.writeString(description)
        }

        override fun create(parcel: Parcel): CheckPhoto {
            return CheckPhoto().apply {
                path = parcel.readString()
                time = parcel.readValue(Long::class.java.classLoader) as Long?
                checkId = parcel.readString()
                status = parcel.readInt()
                tag = parcel.readString()
                failureCount = parcel.readInt()
                isSkip = parcel.readInt() != 0
                description = parcel.readString()
            }
        }

        // Statics
        const val STATUS_NULL = 0
        const val STATUS_INIT = 1
        const val STATUS_DONE = 5

        // Members
        protected const val MEMBER_PATH = "path"
        protected const val MEMBER_TIME = "time"
        protected const val MEMBER_CHECKID = "checkId"
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_TAG = "tag"
        protected const val MEMBER_FAILURECOUNT = "failureCount"
        protected const val MEMBER_SKIP = "skip"
        protected const val MEMBER_DESCRIPTION = "description"

        /**
         * Is photo exists
         * @return True if exists, otherwise false
         */
        fun exists(photo: CheckPhoto?): Boolean {
            // Returns false for a null record, a null path, or a path with no file behind it.
            return (photo != null
                    && photo.path != null
                    && File(photo.path!!).exists())
        }
    }
}
