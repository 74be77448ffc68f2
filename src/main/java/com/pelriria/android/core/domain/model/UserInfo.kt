/*
 * Parcelable holder for a person's first and last name plus an optional delivery address.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserInfo(
        val firstName: String,
        val lastName: String,
        val deliveryAddress: DeliveryAddress?) : Parcelable
