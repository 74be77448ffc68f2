/*
 * Copies a Paper's country, expiry and number directly, and converts the recto and verso sides
 * through their own mappers in both directions.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Paper

fun Paper.toLocalModel(): com.pelriria.android.core.data.source.local.model.Paper {
    return com.pelriria.android.core.data.source.local.model.Paper().apply {
        country = this@toLocalModel.country
        expiry = this@toLocalModel.expiry
        number = this@toLocalModel.number
        // Each side converts only when present, so a paper missing one side keeps that side null.
        recto = this@toLocalModel.recto?.toLocalModel()
        verso = this@toLocalModel.verso?.toLocalModel()
    }
}

fun com.pelriria.android.core.data.source.local.model.Paper.toDataModel(): Paper {
    return Paper().apply {
        country = this@toDataModel.country
        expiry = this@toDataModel.expiry
        number = this@toDataModel.number
        // Same null-preserving conversion back to the data form.
        recto = this@toDataModel.recto?.toDataModel()
        verso = this@toDataModel.verso?.toDataModel()
    }
}
