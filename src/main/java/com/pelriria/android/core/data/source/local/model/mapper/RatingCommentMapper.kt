/*
 * Converts rating comments between the local-storage model and the data model, one object at a
 * time or as whole lists. Each direction creates an empty target and copies author, comment, date,
 * language, note and status field by field.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.RatingComment

fun com.pelriria.android.core.data.source.local.model.RatingComment.toDataModel(): RatingComment {
    val comment = RatingComment()
    comment.author = this.author
    comment.comment = this.comment
    comment.date = this.date
    comment.language = this.language
    comment.note = this.note
    comment.status = this.status
    return comment
}

fun RatingComment.toLocalModel(): com.pelriria.android.core.data.source.local.model.RatingComment {
    val comment = com.pelriria.android.core.data.source.local.model.RatingComment()
    comment.author = this.author
    comment.comment = this.comment
    comment.date = this.date
    comment.language = this.language
    comment.note = this.note
    comment.status = this.status
    return comment
}

/**
 * Maps each element in order, so the result has the same size as the input, and an empty list
 * gives an empty list.
 */
fun List<com.pelriria.android.core.data.source.local.model.RatingComment>.toDataModel(): List<RatingComment> {
    return this.map { it.toDataModel() }
}

fun List<RatingComment>.toLocalModel(): List<com.pelriria.android.core.data.source.local.model.RatingComment> {
    return this.map { it.toLocalModel() }
}
