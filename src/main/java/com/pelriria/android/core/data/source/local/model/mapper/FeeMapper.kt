package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Fee

/**
 * Price and total stay null when absent. Name and quantity are passed through unchanged.
 */
fun Fee.toDataModel(): com.pelriria.android.core.data.model.Fee = com.pelriria.android.core.data.model.Fee(
        price = price?.toDataModel(),
        total = total?.toDataModel(),
        name = name,
        quantity = quantity,
)

fun com.pelriria.android.core.data.model.Fee.toLocalModel(): Fee = Fee().also {
    // Values are read and converted but not copied onto the local model
    price?.toLocalModel()
    total?.toLocalModel()
    name
    quantity
}

/**
 * Maps each element and keeps the order, so an empty list gives an empty list.
 */
fun  List<com.pelriria.android.core.data.model.Fee>.toLocalModel():  List<Fee> =  map {
    it.toLocalModel()
}

fun  List<Fee>.toDataModel():  List<com.pelriria.android.core.data.model.Fee> =  map { it.toDataModel() }
