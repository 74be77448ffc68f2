/*
 * Gson-mapped customer record with contact fields and an Address; the RDevice defaults to null
 * when a caller omits it.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Customer(
    @Expose
    val email: String?,
    @Expose
    val firstName: String?,
    @Expose
    val lastName: String?,
    @Expose
    val phoneNumber: String?,
    @Expose
    val address: Address?,
    @Expose
    val device: RDevice? = null
)
