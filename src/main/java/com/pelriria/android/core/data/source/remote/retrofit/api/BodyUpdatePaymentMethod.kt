/*
 * Request body for updatePayContract that wraps one nullable payment, kept by @Keep so code
 * shrinking does not remove it.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.source.remote.model.Payment

@Keep
data class BodyUpdatePaymentMethod(

    @Expose
    val payment: Payment?

)
