/*
 * A date, timezone and spot bundled as one parcelable model for meeting details.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingPlace(
    @Expose
    val date: Date? = null,

    @Expose
    val timezone: String? = null,

    @Expose
    val spot: Spot? = null
) : Model
