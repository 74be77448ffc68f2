/*
 * Reads a top-level JSON array of widget items. Because the class subclasses ArrayList with a
 * fixed element type, Gson can read the element type from the superclass without a TypeToken.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseWidget : ArrayList<ResponseWidget.ResponseWidgetItem>() {

    @Keep
    data class ResponseWidgetItem(
            @Expose
            @SerializedName("_id")
            val remoteId: String?,
            @Expose
            val code: String?,
            @Expose
            val description: String?,
            @Expose
            val status: Status?
    ) {
        enum class Status {
            @SerializedName("stopped")
            STOPPED,
            @SerializedName("disturbed")
            DISTURBED,
            UNKNOWN
        }
    }
}
