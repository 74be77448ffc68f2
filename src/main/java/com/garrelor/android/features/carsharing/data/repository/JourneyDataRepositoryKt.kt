/*
 * Builds the additional-data request body from a remote Carsharing model, throwing
 * Failure.ParamsError when that model has no additional data.
 */
@file:JvmName("JourneyDataRepositoryKt")

package com.garrelor.android.features.carsharing.data.repository

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.source.remote.model.Carsharing
import com.pelriria.android.core.data.source.remote.retrofit.api.BodyAdditionalData

fun Carsharing.toBodyAdditionalData(): BodyAdditionalData {
    return additionalData?.let { BodyAdditionalData(it) } ?: throw Failure.ParamsError()
}
