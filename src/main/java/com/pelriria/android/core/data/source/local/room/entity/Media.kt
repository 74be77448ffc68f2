/*
 * Describes one media item that is stored as a Room row, serialized with Gson and passed between
 * components as a Parcelable. A media waiting for upload carries a local fileToUpload, while an
 * uploaded one is reached through its slug. getUri turns either state into a Uri and prefers the
 * local file. The isUploaded checks decide which items getNonUploaded keeps as still pending.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.common.Uris
import com.pelriria.android.core.ui.MediaHelper
import java.io.File
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Entity
@Parcelize
data class Media(
        @PrimaryKey
        @Expose
        @SerializedName("_id")
        var remoteId: String,
        @Expose var created: Date?,
        @Expose var modified: Date?,
        @Expose var slug: String?,
        @Expose var type: String?,
        @Expose var extension: Extension?,
        @Expose var width: Int?,
        @Expose var height: Int?,
        @Expose var tags: List<String>?,
        @Expose
        var description: String?,
        @Expose
        var latitude: Double?,
        @Expose
        var longitude: Double?,
        // Local-only fields, not exposed to Gson
        var parentId: String?,
        var fileToUpload: File?,
        var failureCount: Int?,
        var linked: Boolean?,
        var skip: Boolean?,
        var fileToDelete: File?,
) : Parcelable, Serializable {
    /**
     * Each constant keeps its lowercase file suffix in value.
     */
    enum class Extension constructor(val value: String) {
        JPEG("jpeg"),
        JPG("jpg"),
        PNG("png"),
        PDF("pdf"),
        SVG("svg")
    }

    /**
     * Passes null for both width and height, so the URL builder gets no dimensions.
     */
    fun getUri(pContext: Context) : Uri? {
        return this.getUri(pContext, null, null)
    }

    /**
     * A pending local file wins; if Uris yields no Uri for it, the code falls back to the slug
     * URL, which it builds even when slug is null.
     */
    fun getUri(pContext: Context, width : Int?, height : Int?) : Uri? {
        if (this.fileToUpload != null) {
            val _uri = Uris.getUriForFile(pContext, this.fileToUpload!!)
            if (_uri != null) return _uri
        }
        return Uri.parse(MediaHelper.buildSizedMediaUrl(this.slug, width, height))
    }

    /**
     * False while a file is pending, even if a slug also exists.
     */
    val isUploaded: Boolean
        get() = fileToUpload == null && slug != null

    companion object {
        /**
         * Returns a new list in input order, and a null input gives an empty list.
         */
        fun getNonUploaded(pMedias: List<Media>?) : List<Media> {
            val _list = mutableListOf<Media>()
            pMedias?.forEach { media: Media ->
                if (!Media.isUploaded(media)) {
                    _list.add(media)
                }
            }
            return _list
        }

        fun isUploaded(media : Media) : Boolean {
            return media.fileToUpload == null && media.slug != null
        }
    }
}
