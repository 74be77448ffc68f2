/*
 * Carries one trip result between two meeting places, with its price, distance, duration and a
 * URL, as Gson fields.
 */
package com.pelriria.android.core.data.api.remote.model

import com.google.gson.annotations.Expose

data class ResponseSmartTrip(
    @Expose
    val from: RMeetingPlace,

    @Expose
    val to: RMeetingPlace,

    @Expose
    val price: Price,

    @Expose
    val distance: Distance,

    @Expose
    val duration: Time,

    @Expose
    val url: String
)
