/*
 * Converts taxes between the local and data models. The name is copied, and the total passes
 * through its own mapper, staying null when absent.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Tax
import com.pelriria.android.core.data.api.local.model.Tax as LocalTax

fun LocalTax.toDataModel() = Tax().also {
    it.name = name
    it.total = total?.toDataModel()
}

fun Tax.toLocalModel() = LocalTax().also {
    it.name = name
    it.total = total?.toLocalModel()
}

fun List<LocalTax>.toDataModel() = this.map { it.toDataModel() }
fun List<Tax>.toLocalModel()= this.map { it.toLocalModel() }
