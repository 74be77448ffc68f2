/*
 * Copies rating comments field by field between remote and data models. The list versions map
 * element by element, keeping order and length, so an empty list gives an empty list.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.RatingComment as DataRatingComment
import com.pelriria.android.core.data.source.remote.model.RatingComment

fun RatingComment.toDataModel(): DataRatingComment {
    val comment = DataRatingComment()
    comment.author = author
    // this. is needed because the local val comment shadows the receiver's comment property.
    comment.comment = this.comment
    comment.date = date
    comment.language = language
    comment.note = note
    comment.status = status
    return comment
}

fun DataRatingComment.toRemoteModel(): RatingComment {
    val comment = RatingComment()
    comment.author = author
    comment.comment = this.comment
    comment.date = date
    comment.language = language
    comment.note = note
    comment.status = status
    return comment
}

fun List<RatingComment>.toDataModel(): List<DataRatingComment> {
    return map { comment -> comment.toDataModel() }
}

fun List<DataRatingComment>.toRemoteModel(): List<RatingComment> {
    return map { comment -> comment.toRemoteModel() }
}
