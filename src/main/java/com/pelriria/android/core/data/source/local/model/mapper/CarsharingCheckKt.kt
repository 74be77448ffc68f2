/*
 * Converts a car-sharing check between the local and data models in both directions, copying the
 * comments and the inside and outside condition, and converting the picture list into a new
 * ArrayList of the target media type.
 */
@file:JvmName("CarsharingCheckKt")

package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.CarsharingCheck
import com.pelriria.android.core.data.source.local.model.Media
import com.pelriria.android.core.data.model.CarsharingCheck as CarsharingCheckModel
import com.pelriria.android.core.data.model.Media as MediaModel

fun CarsharingCheck.toDataModel() = CarsharingCheckModel().also { target ->
    target.comments = comments
    target.insideCondition = insideCondition
    target.outsideCondition = outsideCondition
    // If pictures is null, nothing is assigned and the target keeps its default; otherwise the
    // converted items go into a fresh ArrayList.
    pictures?.toDataModel()?.let {
        target.pictures = ArrayList<MediaModel>().also { target ->
            target.addAll(it)
        }
    }
}

fun CarsharingCheckModel.toLocalModel() = CarsharingCheck().also { target ->
    target.comments = comments
    target.insideCondition = insideCondition
    target.outsideCondition = outsideCondition
    pictures?.toLocalModel()?.let {
        target.pictures = ArrayList<Media>().also { target ->
            target.addAll(it)
        }
    }
}
