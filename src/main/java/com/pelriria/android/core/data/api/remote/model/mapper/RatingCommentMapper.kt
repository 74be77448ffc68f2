/*
 * Copies the six RatingComment properties between remote and data models onto new instances, and
 * lifts both directions to lists.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.RatingComment

internal fun com.pelriria.android.core.data.api.remote.model.RatingComment.toDataModel(): RatingComment {
    return RatingComment().also { dataModel ->
        dataModel.author = this.author
        dataModel.comment = this.comment
        // date, language, note and status are assigned directly, with no parsing or conversion in
        // either direction.
        dataModel.date = this.date
        dataModel.language = this.language
        dataModel.note = this.note
        dataModel.status = this.status
    }
}

internal fun RatingComment.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.RatingComment {
    return com.pelriria.android.core.data.api.remote.model.RatingComment().also { remoteModel ->
        remoteModel.author = this.author
        remoteModel.comment = this.comment
        remoteModel.date = this.date
        remoteModel.language = this.language
        remoteModel.note = this.note
        remoteModel.status = this.status
    }
}

/**
 * map keeps the size and order of the input, gives an empty list for an empty input, and calls the
 * single-item mapper for each element.
 */
internal fun List<com.pelriria.android.core.data.api.remote.model.RatingComment>.toDataModel(): List<RatingComment> = map { it.toDataModel() }

internal fun List<RatingComment>.toRemoteModel(): List<com.pelriria.android.core.data.api.remote.model.RatingComment> = map { it.toRemoteModel() }
