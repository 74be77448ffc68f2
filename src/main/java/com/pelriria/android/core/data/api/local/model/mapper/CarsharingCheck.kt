/*
 * Copies a car check's comments, inside and outside condition and pictures between the local and
 * data models.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.CarsharingCheck

fun CarsharingCheck.toDataModel(): com.pelriria.android.core.data.model.CarsharingCheck {
    return com.pelriria.android.core.data.model.CarsharingCheck().also{
        it.comments = comments
        it.insideCondition = insideCondition
        it.outsideCondition = outsideCondition
        // Pictures are assigned only when present; otherwise the target keeps its own default. The
        // converted list is copied into a new ArrayList.
        pictures?.let { pictures ->
            it.pictures = ArrayList(pictures.toDataModel())
        }
    }
}

fun com.pelriria.android.core.data.model.CarsharingCheck.toLocalModel(): CarsharingCheck {
    return CarsharingCheck().also{ local ->
        local.comments = comments
        local.insideCondition = insideCondition
        local.outsideCondition = outsideCondition
        // Same rule as the reverse direction: null pictures leave the local default in place, and
        // a non-null list becomes a fresh ArrayList.
        pictures?.let {
            local.pictures = ArrayList(it.toLocalModel())
        }
    }
}
