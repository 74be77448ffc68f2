/*
 * Describes a meeting: a non-null date, an optional RSpot location and a timezone string.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.util.Date

@Keep
data class RMeetingPlace(
	@Expose val date: Date,
	@Expose val spot: RSpot?,
	@Expose val timezone: String?
)
