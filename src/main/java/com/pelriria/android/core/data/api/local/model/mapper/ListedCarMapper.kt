/*
 * Copies carModel and make between the local and data ListedCar models; the list versions map each
 * element in order, so an empty list yields an empty list.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.ListedCar

fun ListedCar.toDataModel() = com.pelriria.android.core.data.model.ListedCar().also {
    it.carModel = carModel
    it.make = make
}

fun List<ListedCar>.toDataModel() = map { it.toDataModel() }

fun com.pelriria.android.core.data.model.ListedCar.toLocalModel() = ListedCar().also {
    it.carModel = carModel
    it.make = make
}

fun List<com.pelriria.android.core.data.model.ListedCar>.toLocalModel() = map { it.toLocalModel() }
