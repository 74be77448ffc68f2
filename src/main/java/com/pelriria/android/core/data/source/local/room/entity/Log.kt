/*
 * Holds a log entry that Gson can serialize and that can travel between Android components as a
 * Parcelable or Serializable. Gson set to honor @Expose leaves out id, the only field without it.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Log (
        var id: Int = 0,

        @Expose
        var message: String = "",

        @Expose
        var created: Date? = null,

        @Expose
        var topic: String? = null,

        @Expose
        var level: Level = Level.warn,

        @Expose
        var sender: Sender? = null,

        @Expose
        @JsonAdapter(RawJsonAdapter::class)
        var data: String? = null,

        @Expose
        var modelHolder: ModelHolder? = null
): Parcelable, Serializable {
        /**
         * The constant names are lowercase, so Gson writes and reads them as debug, warn or error
         * by default.
         */
        enum class Level {
                debug, warn, error
        }

        /**
         * A nested parcelable sender that holds only an email.
         */
        @Keep
        @Parcelize
        data class Sender(

                @Expose
                var email: String
        ): Parcelable
}
