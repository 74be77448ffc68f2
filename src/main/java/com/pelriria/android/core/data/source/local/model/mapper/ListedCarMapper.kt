/*
 * Converts listed cars between the local and data models by copying only make and carModel onto a
 * new object in each direction, and the list helpers map each element in order.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.ListedCar as CoreListedCar
import com.pelriria.android.core.data.source.local.model.ListedCar as PelriRiaCoreListedCar

fun PelriRiaCoreListedCar.toDataModel(): CoreListedCar {
    val car = CoreListedCar()
    car.carModel = carModel
    car.make = make
    return car
}

fun CoreListedCar.toLocalModel(): PelriRiaCoreListedCar {
    val car = PelriRiaCoreListedCar()
    car.carModel = carModel
    car.make = make
    return car
}

fun List<PelriRiaCoreListedCar>.toDataModel(): List<CoreListedCar> = map { it.toDataModel() }

fun List<CoreListedCar>.toLocalModel(): List<PelriRiaCoreListedCar> = map { it.toLocalModel() }
