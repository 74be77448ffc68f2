/*
 * Copies carModel and make between the remote and data car models in both directions, and maps a
 * whole list only in the inbound direction.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.ListedCar
import com.pelriria.android.core.data.model.ListedCar as DataListedCar

fun ListedCar.toDataModel() =
        DataListedCar().also {
            it.carModel = carModel
            it.make = make
        }

fun DataListedCar.toRemoteModel() =
        ListedCar().also {
            it.carModel = carModel
            it.make = make
        }

fun List<ListedCar>.toDataModel() =
        map { it.toDataModel() }
