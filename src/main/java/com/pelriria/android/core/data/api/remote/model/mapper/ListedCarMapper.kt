/*
 * Copies a ListedCar's make and carModel between its remote and data forms; the list conversion
 * goes only from remote to data.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.ListedCar

fun ListedCar.toDataModel() = com.pelriria.android.core.data.model.ListedCar().apply {
    carModel = this@toDataModel.carModel
    make = this@toDataModel.make
}

fun com.pelriria.android.core.data.model.ListedCar.toRemoteModel() = ListedCar().apply {
    carModel = this@toRemoteModel.carModel
    make = this@toRemoteModel.make
}

fun List<ListedCar>.toDataModel() = map(ListedCar::toDataModel)
