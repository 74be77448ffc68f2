/*
 * Request body wrapping a nullable Payment; with Gson's default settings a null payment is sent as
 * an empty object.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.api.remote.model.Payment

@Keep
data class BodyUpdatePaymentMethod(
    @Expose
    val payment: Payment?
)
