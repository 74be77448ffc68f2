/*
 * Represents one log entry with its level, message, topic, sender and recipient list, plus a
 * remote id and timestamps from UniqueModel. It is read and written by Gson and parcelled between
 * Android components.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Log(
    @Expose @SerializedName(MEMBER_MODELHOLDER) var modelHolder: ModelHolder? = null,
    @Expose @SerializedName(MEMBER_LEVEL) var level: String? = null,
    @Expose @SerializedName(MEMBER_MESSAGE) var message: String? = null,
    @Expose @SerializedName(MEMBER_SENDER) var sender: UserIdentity? = null,
    @Expose @SerializedName(MEMBER_RECIPIENTS) var recipients: List<LogRecipient> = listOf(),
    @Expose @SerializedName(MEMBER_TOPIC) var topic: String? = null,
    @Expose(deserialize = false)
    @SerializedName(MEMBER_DATA) var data: Model? = null,
    @Expose @SerializedName("_id") override var remoteId: String,
    @Expose @SerializedName("created") override var created: Date? = null,
    @Expose @SerializedName("modified") override var modified: Date? = null
) : UniqueModel, Parcelable {

    companion object {
        protected const val MEMBER_MODELHOLDER = "modelHolder"
        protected const val MEMBER_LEVEL = "level"
        protected const val MEMBER_MESSAGE = "message"
        protected const val MEMBER_SENDER = "sender"
        protected const val MEMBER_RECIPIENTS = "recipients"
        protected const val MEMBER_TOPIC = "topic"
        protected const val MEMBER_DATA = "data"

        /**
         * These are the values expected in level, but the field itself accepts any string.
         */
        const val LEVEL_DEBUG = "debug"
        const val LEVEL_WARN = "warn"
        const val LEVEL_ERROR = "error"

        const val TOPIC_TRAVEL_ALERT = "travel-alert"
    }

    override fun describeContents() = 0
}
