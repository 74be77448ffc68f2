/*
 * A rating model with optional comment text, a nullable numeric score and their key names.
 */
package com.pelriria.android.core.data.model

interface AbsRating : Model {
    companion object {
        const val MEMBER_COMMENTS: String = "comments"
        const val MEMBER_SCORE: String = "score"
    }

    var comments: String?
    var score: Double?
}
