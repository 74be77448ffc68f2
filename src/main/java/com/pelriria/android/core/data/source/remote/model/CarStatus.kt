/*
 * Gson model of a car's reported state: lock, mileage, energy levels, autonomy, position,
 * connectivity and remote actions. Every field is nullable but has no default, so code building
 * one must pass each value.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter

import com.pelriria.android.core.data.model.Distance

/**
 * The raw field is read and written through RawJsonAdapter, not Gson's default String handling.
 */
@Keep
data class CarStatus(
    @Expose
    val locked: Boolean?,
    @Expose
    val mileage: Double?,
    @Expose
    val electric: Int?,
    @Expose
    val fuel: Int?,
    @Expose
    val electricAutonomy: Distance?,
    @Expose
    val fuelAutonomy: Distance?,
    @Expose
    val latitude: Double?,
    @Expose
    val longitude: Double?,
    @Expose
    val immobilized: Boolean?,
    @Expose
    val online: Boolean?,
    @Expose
    val updated: String?,
    @Expose
    val remoteActions: RemoteActions?,
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    val raw: String?,
)
