/*
 * Wraps a remote Carsharing's additional data in a request body, throwing ParamsError when that
 * data is null.
 */
@file:JvmName("JourneyDataRepositoryKt")

package com.garrelor.carsharing.data.repository

import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.data.api.remote.model.Carsharing
import com.pelriria.android.core.data.api.remote.retrofit.api.BodyAdditionalData

fun Carsharing.toBodyAdditionalData() = BodyAdditionalData(
    additionalData ?: throw Failure.ParamsError()
)
