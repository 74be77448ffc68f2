/*
 * Converts a carsharing check, made of comments, inside and outside condition and pictures,
 * between the remote and data models in both directions. The picture list is converted through the
 * Media list mappers and then copied into a new ArrayList.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.CarsharingCheck
import com.pelriria.android.core.data.api.remote.model.Media

fun CarsharingCheck.toDataModel(): com.pelriria.android.core.data.model.CarsharingCheck {
    val check = com.pelriria.android.core.data.model.CarsharingCheck()
    check.comments = comments
    check.insideCondition = insideCondition
    check.outsideCondition = outsideCondition
    // When pictures is null, this block is skipped and check.pictures keeps whatever its
    // constructor set. Otherwise the mapped list is copied into a new ArrayList.
    pictures?.toDataModel()?.let {
        val list = ArrayList<com.pelriria.android.core.data.model.Media>()
        list.addAll(it)
        check.pictures = list
    }
    return check
}

fun com.pelriria.android.core.data.model.CarsharingCheck.toRemoteModel(): CarsharingCheck {
    val check = CarsharingCheck()
    check.comments = comments
    check.insideCondition = insideCondition
    check.outsideCondition = outsideCondition
    // Same copy step for the remote direction.
    pictures?.toRemoteModel()?.let {
        val list = ArrayList<Media>()
        list.addAll(it)
        check.pictures = list
    }
    return check
}
