/*
 * Carries a flight's airline, number, code, origin, destination and date, and is both Parcelable
 * through @Parcelize and Serializable, so it can be stored either way.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Flight(
    @Expose
    val airline: Airline,
    @Expose
    val number: String?,
    @Expose
    val code: String,
    @Expose
    val from: String?,
    @Expose
    val to: String?,
    @Expose
    val date: java.util.Date?,
) : Parcelable, Serializable
