/*
 * Holds an unchangeable postal address that can pass between Android components as a Parcelable or
 * be Java-serialized. Every field is nullable, and formatted and deliveryInfo default to null.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryAddress(
    val street: String?,
    val street2: String?,
    val city: String?,
    val postalCode: String?,
    val country: String?,
    val formatted: String? = null,
    val deliveryInfo: String? = null
) : Parcelable, Serializable
