/*
 * Converts a carsharing check between the remote model and the data model in both directions.
 * Comments and the two condition fields are copied as they are, and the pictures list goes through
 * the Media mappers.
 */
@file:JvmName("CarsharingCheckKt")

package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.CarsharingCheck
import com.pelriria.android.core.data.source.remote.model.Media

fun CarsharingCheck.toDataModel(): com.pelriria.android.core.data.model.CarsharingCheck {
    val carsharingCheck = com.pelriria.android.core.data.model.CarsharingCheck()
    carsharingCheck.comments = comments
    carsharingCheck.insideCondition = insideCondition
    carsharingCheck.outsideCondition = outsideCondition
    // A null pictures list leaves the new object's pictures as its constructor set them. Otherwise
    // the mapped items are copied into a fresh ArrayList.
    pictures?.toDataModel()?.let {
        carsharingCheck.pictures = ArrayList<com.pelriria.android.core.data.model.Media>().apply {
            addAll(it)
        }
    }
    return carsharingCheck
}

fun com.pelriria.android.core.data.model.CarsharingCheck.toRemoteModel(): CarsharingCheck {
    val carsharingCheck = CarsharingCheck()
    carsharingCheck.comments = comments
    carsharingCheck.insideCondition = insideCondition
    carsharingCheck.outsideCondition = outsideCondition
    pictures?.toRemoteModel()?.let {
        carsharingCheck.pictures = ArrayList<Media>().apply {
            addAll(it)
        }
    }
    return carsharingCheck
}
