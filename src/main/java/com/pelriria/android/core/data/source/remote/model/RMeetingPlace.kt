/*
 * Gson model of a meeting place with a required Date, plus an optional RSpot and timezone string.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.util.Date

@Keep
data class RMeetingPlace(
    @Expose
    val date: Date,
    @Expose
    val spot: RSpot?,
    @Expose
    val timezone: String?
)
