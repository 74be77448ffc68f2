/*
 * Maps terms between the local and data models, with the attachment going through its own mapper.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.api.local.model.Terms as LocalTerms

fun LocalTerms.toDataModel() = Terms().also {
    // A null flag becomes false here. So a stored null required reads back as false and is later
    // saved as false, not null.
    it.required = required ?: false
    it.checked = checked ?: false
    it.label = label
    it.code = code
    it.attachment = attachment?.toDataModel()
}

fun Terms.toLocalModel() = LocalTerms().also {
    it.required = required
    it.checked = checked
    it.label = label
    it.code = code
    it.attachment = attachment?.toLocalModel()
}

fun List<LocalTerms>.toDataModel() = this.map { it.toDataModel() }
fun List<Terms>.toLocalModel()= this.map { it.toLocalModel() }
