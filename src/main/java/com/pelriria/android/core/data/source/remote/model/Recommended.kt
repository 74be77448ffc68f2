/*
 * Maps a recommendation to and from JSON with Gson: a top-level entry holds a nested Filter, whose
 * optional Value carries a Distance under lte; type and country are declared nullable.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Represents a recommendation.
 */
@Keep
data class Recommended(
    @Expose val type: String?,
    @Expose val country: String?,
    @Expose val oneway: Boolean,
    @Expose val filter: Filter,
    @Expose val sort: String,
    @Expose val order: Int,
    @Expose val enabled: Boolean
) {
    /**
     * Filter's name, type and value are all nullable, so a JSON filter with any key absent still
     * maps.
     */
    @Keep
    data class Filter(
        @Expose val name: String?,
        @Expose val type: String?,
        @Expose val value: Value?
    ) {
        /**
         * Value holds only lte, a nullable Distance.
         */
        @Keep
        data class Value(
            @Expose val lte: Distance?
        )
    }
}
