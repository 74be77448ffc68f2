/*
 * Converts a Paper between remote and data models. Country, expiry and number are copied directly,
 * while recto and verso go through their own toDataModel and toRemoteModel mappers.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Paper

fun Paper.toDataModel() =
    com.pelriria.android.core.data.model.Paper().apply {
        country = this@toDataModel.country
        expiry = this@toDataModel.expiry
        number = this@toDataModel.number
        // A missing recto or verso stays null instead of being converted.
        recto = this@toDataModel.recto?.toDataModel()
        verso = this@toDataModel.verso?.toDataModel()
    }

fun com.pelriria.android.core.data.model.Paper.toRemoteModel() =
    Paper().apply {
        country = this@toRemoteModel.country
        expiry = this@toRemoteModel.expiry
        number = this@toRemoteModel.number
        recto = this@toRemoteModel.recto?.toRemoteModel()
        verso = this@toRemoteModel.verso?.toRemoteModel()
    }
