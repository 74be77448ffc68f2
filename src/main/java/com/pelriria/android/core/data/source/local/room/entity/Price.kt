/*
 * Holds an amount paired with its currency string as an immutable value that can be passed as
 * Parcelable or Serializable.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Price(
    @Expose val amount: Double,
    @Expose val currency: String
) : Parcelable, Serializable
