/*
 * Customer contact data with every field nullable; device defaults to null when omitted in a
 * Kotlin constructor call.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Customer (
        @Expose val email: String?,
        @Expose val firstName: String?,
        @Expose val lastName: String?,
        @Expose val phoneNumber: String?,
        @Expose val address: Address?,
        @Expose val device: RDevice? = null
)
