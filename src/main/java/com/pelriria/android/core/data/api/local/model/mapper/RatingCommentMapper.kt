/*
 * Maps rating comments between the local and data models, either one object at a time or as whole
 * lists.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.RatingComment as LocalRatingComment
import com.pelriria.android.core.data.model.RatingComment

fun LocalRatingComment.toDataModel() = RatingComment().also {
    it.author = author
    it.comment = comment
    it.date = date
    it.language = language
    it.note = note
    it.status = status
}

fun RatingComment.toLocalModel() = LocalRatingComment().also {
    it.author = author
    it.comment = comment
    it.date = date
    it.language = language
    it.note = note
    it.status = status
}

/**
 * Returns a new list of the same length and order, so an empty list gives an empty list.
 */
fun List<LocalRatingComment>.toDataModel() = map { it.toDataModel() }
fun List<RatingComment>.toLocalModel() = map { it.toLocalModel() }
