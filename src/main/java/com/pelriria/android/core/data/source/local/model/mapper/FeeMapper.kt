/*
 * Converts fee entries between the local and data models, singly or as lists, and converts price
 * and total through their own mappers.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Fee

/**
 * The data model is built with named constructor arguments, while the local model is filled in
 * after creation. A null price or total stays null in both directions.
 */
fun Fee.toDataModel(): com.pelriria.android.core.data.model.Fee = com.pelriria.android.core.data.model.Fee(
        price = price?.toDataModel(),
        total = total?.toDataModel(),
        name = name,
        quantity = quantity,
)

fun com.pelriria.android.core.data.model.Fee.toLocalModel(): Fee = Fee().also {
    // Values are read, converted and copied onto the local model
    it.price = price?.toLocalModel()
    it.total = total?.toLocalModel()
    it.name = name
    it.quantity = quantity
}

fun  List<com.pelriria.android.core.data.model.Fee>.toLocalModel():  List<Fee> =  map {
    it.toLocalModel()
}

fun  List<Fee>.toDataModel():  List<com.pelriria.android.core.data.model.Fee> =  map { it.toDataModel() }
