/*
 * Holds a user's loyalty status as parsed from JSON by Gson: coin and point totals, the counts
 * left in the current and next rank, and a nested Rank. Every property is nullable, so a missing
 * JSON key leaves null rather than failing.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class LoyaltyInfo(
        @Expose val rank: Rank? = null,
        @Expose val totalCoins: Int? = null,
        @Expose val totalPoints: Int? = null,
        @Expose val remainCurrentRank: Int? = null,
        @Expose val remainNextRank: Int? = null
) {
    /**
     * Gson maps the JSON key _id to id, and reads expiryDate with whatever Date format the Gson
     * instance is configured with.
     */
    @Keep
    data class Rank(
            @Expose val code: String?,
            @Expose val expiryDate: Date?,
            @SerializedName("_id") @Expose val id: String?,
            @Expose val name: String?,
            @Expose val threshold: Int?,
    )
}
