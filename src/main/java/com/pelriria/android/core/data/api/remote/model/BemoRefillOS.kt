/*
 * Carries a Bemo service order; params groups pump, station product and session, each possibly
 * absent.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Ordre de service Bemo.
 */
@Keep
data class BemoRefillOS(
    @Expose val params: Params?
) {
    @Keep
    data class Params(
        @Expose val service: BemoPump?,
        @Expose val product: BemoStation.Product?,
        @Expose val session: Session?
    ) {
        /**
         * The session state is kept as free text, unchecked.
         */
        @Keep
        data class Session(
            @Expose val state: String?
        )
    }
}
