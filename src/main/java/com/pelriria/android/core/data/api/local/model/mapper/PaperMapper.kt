/*
 * Converts Paper between local and data models, copying country, expiry and number directly and
 * sending recto and verso through their own mappers, keeping either null when absent.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Paper

fun Paper.toDataModel() = com.pelriria.android.core.data.model.Paper().also {
    it.country = country
    it.expiry = expiry
    it.number = number
    it.recto = recto?.toDataModel()
    it.verso = verso?.toDataModel()
}

fun com.pelriria.android.core.data.model.Paper.toLocalModel() = Paper().also {
    it.country = country
    it.expiry = expiry
    it.number = number
    it.recto = recto?.toLocalModel()
    it.verso = verso?.toLocalModel()
}
