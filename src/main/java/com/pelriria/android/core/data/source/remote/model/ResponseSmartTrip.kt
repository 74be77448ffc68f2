/*
 * Gson response model for a smart trip between two meeting places, carrying status, distance,
 * duration, a url and an operating system value.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class ResponseSmartTrip(
    @Expose
    val _id: String,
    @Expose
    val status: String,
    @Expose
    val from: RMeetingPlace,
    @Expose
    val to: RMeetingPlace,
    @Expose
    val price: Price?,
    @Expose
    val distance: Distance,
    @Expose
    val duration: Time,
    @Expose
    val url: String,
    @Expose
    val operatingSystem: OperatingSystemTrip
)
