/*
 * Gson-mapped record of a code, an execution date and points, each nullable so absent keys stay
 * null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.util.Date

@Keep
data class LoyaltyAccomplishedEvent (
        @Expose val code: String?,
        @Expose val executedAt: Date?,
        @Expose val points: Int?,
)
