/*
 * Describes one rating comment: its status, author, text, date, language and an integer note, each
 * nullable and mapped by Gson under the member names below. The date is read and written through
 * DateTimezoneTypeAdapter instead of Gson's default date handling.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.DateTimezoneTypeAdapter
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class RatingComment(
    @Expose @SerializedName(RatingComment.MEMBER_STATUS) var status: String? = null,
    @Expose @SerializedName(RatingComment.MEMBER_AUTHOR) var author: String? = null,
    @Expose @SerializedName(RatingComment.MEMBER_COMMENT) var comment: String? = null,
    @Expose @SerializedName(RatingComment.MEMBER_DATE) @JsonAdapter(DateTimezoneTypeAdapter::class) var date: Date? = null,
    @Expose @SerializedName(RatingComment.MEMBER_LANGUAGE) var language: String? = null,
    @Expose @SerializedName(RatingComment.MEMBER_NOTE) var note: Int? = null
) : Model {

    companion object {
        // Status
        const val STATUS_PENDING: String = "pending"
        const val STATUS_VALIDATED: String = "validated"
        const val STATUS_REFUSED: String = "refused"

        // Member
        protected const val MEMBER_STATUS: String = "status"
        protected const val MEMBER_AUTHOR: String = "author"
        protected const val MEMBER_COMMENT: String = "comment"
        protected const val MEMBER_DATE: String = "date"
        protected const val MEMBER_LANGUAGE: String = "language"
        protected const val MEMBER_NOTE: String = "note"
    }

    override fun describeContents(): Int = 0
}
