/*
 * Carries card details as a Gson request body for obtaining a token; multi_use defaults to true
 * and generate_request_id to 0 when callers omit them.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class HipayTokenRequest (
        @Expose val card_number: String,
        @Expose val card_expiry_month: String,
        @Expose val card_expiry_year: String,
        @Expose val card_holder: String,
        @Expose val cvc: String,
        @Expose val multi_use: Boolean = true,
        @Expose val generate_request_id: Int = 0
)
