/*
 * Models a media item that is either a remote file known by its slug or a local file waiting to be
 * uploaded, and carries the upload bookkeeping for it. Gson reads and writes the fields under the
 * keys from the companion constants. fileToUpload, failureCount, isSkip, isFileLinked and
 * fileToDelete have no @Expose, so a Gson that requires @Expose skips them. getUri picks the local
 * file over the slug. The companion helpers accept null and sort items by upload state and by file
 * extension.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import com.garrelor.android.common.Files
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.common.Uris
import com.pelriria.android.core.ui.MediaHelper
import java.io.File
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter is a mutable property, and only remoteId has no default. Its _id,
 * created and modified keys come from UniqueModel.
 */
@Parcelize
class Media(
        @Expose
        @SerializedName(MEMBER_NAME)
        var name: String? =null,

        @Expose
        @SerializedName(MEMBER_COLOR)
        var color: String? =null,

        @Expose
        @SerializedName(MEMBER_SLUG)
        var slug: String? =null,

        @Expose
        @SerializedName(MEMBER_TYPE)
        var type: String? =null,

        @Expose
        @SerializedName(MEMBER_EXTENSION)
        var extension: String? =null,

        @Expose
        @SerializedName(MEMBER_WIDTH)
        var width: Int? =null,

        @Expose
        @SerializedName(MEMBER_HEIGHT)
        var height: Int? =null,

        @Expose
        @SerializedName(MEMBER_TAGS)
        var tags: List<String>? =null,

        @Expose
        @SerializedName(MEMBER_DESCRIPTION)
        var description: String? =null,

        @Expose
        @SerializedName(MEMBER_LATITUDE)
        var latitude: Double? =null,

        @Expose
        @SerializedName(MEMBER_LONGITUDE)
        var longitude: Double? =null,

        @SerializedName(MEMBER_FILETOUPLOAD)
        var fileToUpload: File? =null,

        @SerializedName(MEMBER_FAILURECOUNT)
        var failureCount: Int =0,

        @SerializedName(MEMBER_SKIP)
        var isSkip: Boolean =false,

        @SerializedName(MEMBER_FILELINKED)
        var isFileLinked: Boolean =false,

        @Expose
        @SerializedName("_id")
        override var remoteId: String?,

        @Expose
        @SerializedName("created")
        override var created: Date? =null,

        @Expose
        @SerializedName("modified")
        override var modified: Date? =null,

        var fileToDelete: File? =null) :
    UniqueModel {

    // The slug is also used as remoteId, so a Media built this way is never isNotUploadable.
    constructor(slug: String?): this(slug = slug, remoteId = slug)

    @Deprecated("")
    fun getUri(): String = MediaHelper.buildMediaUrlForPath(slug)

    // Shows only name, slug, type and extension. The "m" prefixes are just labels in the output.
    override fun toString(): String {
        return "Media{" +
               "mName='" + this@Media.name + '\''.toString() +
               ", mSlug='" + this@Media.slug + '\''.toString() +
               ", mType='" + this@Media.type + '\''.toString() +
               ", mExtension='" + this@Media.extension + '\''.toString() +
               '}'.toString()
    }

    @Deprecated("")
    fun getUri(pWidth: Int, pHeight: Int): String =
        MediaHelper.buildSizedMediaUrl(slug, pWidth, pHeight)

    fun getUri(pContext: Context): Uri? {
        return getUri(pContext, null, null)
    }

    // A local fileToUpload wins over the slug. Null sizes are passed on unchanged to
    // buildSizedMediaUrl.
    fun getUri(pContext: Context, pWidth: Int?, pHeight: Int?): Uri? {
        return if (this@Media.fileToUpload != null) Uris.getUriForFile(pContext, this@Media.fileToUpload!!) else Uri.parse(MediaHelper.buildSizedMediaUrl(slug, pWidth, pHeight))
    }

    val urlCompat: String?
        get() = MediaHelper.buildMediaUrlForPath(slug)

    // Has no upper limit. Callers decide when the count is too high.
    fun incrementFailureCount() {
        ++this@Media.failureCount
    }

    // True only when remoteId, fileToUpload and slug are all null, so having any one of them makes
    // the item usable.
    val isNotUploadable: Boolean
        get() = this@Media.remoteId == null && this@Media.fileToUpload == null && this@Media.slug == null

    // Unlike the companion isUploaded(media), this does not check isFileLinked. A Media with only
    // a slug counts as uploaded here but not there.
    val isUploaded: Boolean
        get() = this@Media.fileToUpload == null && this@Media.slug != null

    companion object {
        const val EXTENSION_PNG = "png"
        const val EXTENSION_JPG = "jpg"
        const val EXTENSION_JPEG = "jpeg"
        const val EXTENSION_SVG = "svg"
        const val EXTENSION_PDF = "pdf"

        protected const val MEMBER_NAME: String = "name"
        protected const val MEMBER_COLOR: String = "color"
        protected const val MEMBER_SLUG: String = "slug"
        protected const val MEMBER_TYPE: String = "type"
        protected const val MEMBER_EXTENSION: String = "extension"
        protected const val MEMBER_WIDTH: String = "width"
        protected const val MEMBER_HEIGHT: String = "height"
        protected const val MEMBER_TAGS: String = "tags"
        protected const val MEMBER_DESCRIPTION: String = "description"
        protected const val MEMBER_LATITUDE: String = "latitude"
        protected const val MEMBER_LONGITUDE: String = "longitude"
        protected const val MEMBER_SKIP: String = "skip"
        protected const val MEMBER_FILETOUPLOAD: String = "fileToUpload"

        protected const val MEMBER_FILELINKED: String = "fileLinked"

        protected const val MEMBER_FAILURECOUNT: String = "failureCount"


        /**
         * The file path becomes remoteId. created and modified share one Date taken from
         * lastModified, which java.io.File gives as 0 for a missing file.
         */
        fun fromFile(file: File?): Media? {
            if (file == null) return null

            val media = Media(remoteId = file.path)
            media.created = Date(file.lastModified())
            media.modified = media.created
            media.fileToUpload = file
            return media
        }

        @DrawableRes
        fun getIcon(media: Media?, primary: Boolean): Int {
            return if (media == null)
                if (primary) R.drawable.ic_add_primary_24dp else R.drawable.ic_info_outline_button_normal_24dp
            else
                if (primary) R.drawable.ic_edit_primary_24dp else R.drawable.ic_arrow_forward_primary_24dp
        }

        /**
         * Keeps every entry that companion isUploaded rejects, null entries included. A null list
         * gives an empty list.
         */
        fun getNonUploaded(list: List<Media?>?): List<Media?> {
            val result: MutableList<Media?> = ArrayList()
            if (list != null) {
                for (media in list) {
                    if (!isUploaded(media)) result.add(media)
                }
            }
            return result
        }

        /**
         * A set extension is compared directly, ignoring case. Otherwise the extension is taken
         * from the upload file's name, then from name, then from slug, using the first one that is
         * present.
         */
        fun isExtension(media: Media?, pExtension: String): Boolean {
            if (media == null) return false
            if (media.extension == null)
                return pExtension.equals(
                    other = Files.extensionOf(
                        if (media.fileToUpload != null) media.fileToUpload!!.name else if (media.name != null) media.name else media.slug
                    ),
                    ignoreCase = true
                )

            return pExtension.equals(media.extension, ignoreCase = true)
        }

        /**
         * Only jpeg, jpg and png count, so svg and pdf items are not pictures.
         */
        fun isPicture(media: Media?): Boolean {
            return isExtension(media, EXTENSION_JPEG) || isExtension(media, EXTENSION_JPG) || isExtension(media, EXTENSION_PNG)
        }

        /**
         * All three checks are needed. A linked item with a slug still counts as not uploaded
         * while fileToUpload is set.
         */
        fun isUploaded(media: Media?): Boolean {
            return media != null && media.fileToUpload == null && media.isFileLinked && media.slug != null
        }

        /**
         * && binds tighter than ||. The result is true when an unlinked local file is present, or
         * when a non-null media has no slug. Example: slug null and no file gives true. A file
         * plus a slug with isFileLinked true gives false.
         */
        fun needUpload(media: Media?): Boolean {
            return media?.fileToUpload != null && !media.isFileLinked || media != null && media.slug == null
        }
    }
}
