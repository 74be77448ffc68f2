/*
 * Gson model of a car with required make and model, optional identifying and seat fields, and an
 * optional nested RCarPicture.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RCar(
    @Expose
    val make: String,
    @Expose
    val model: String,
    @Expose
    val plateNumber: String?,
    @Expose
    val name: String?,
    @Expose
    val maxSeats: Int?,
    @Expose
    val minSeats: Int?,
    @Expose
    val picture: RCarPicture?
)
