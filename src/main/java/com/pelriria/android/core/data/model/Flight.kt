/*
 * Holds an immutable flight record that Gson, parcelize and Java serialization can carry. @Keep
 * stops code shrinking from stripping or renaming it.
 */
package com.pelriria.android.core.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Flight(
    @Expose val airline: Airline,
    @Expose val number: String?,
    @Expose val code: String,
    @Expose val from: String?,
    @Expose val to: String?,
    @Expose val date: Date?
) : Model, Serializable {

    override fun describeContents(): Int {
        return 0
    }
}
