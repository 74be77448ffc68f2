/*
 * Wraps a refill payload whose optional params pair a pump with a station product and a session
 * state; every level is nullable, so readers must null-check each step.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BemoRefillOS(
    @Expose
    val params: Params?,
) {
    @Keep
    data class Params(
        @Expose
        val service: BemoPump?,
        @Expose
        val product: BemoStation.Product?,
        @Expose
        val session: Session?,
    ) {
        @Keep
        data class Session(
            @Expose
            val state: String?,
        )
    }
}
