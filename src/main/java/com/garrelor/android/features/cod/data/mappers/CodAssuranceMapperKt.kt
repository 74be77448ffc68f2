/*
 * Maps cod assurance records from the API shape to the data shape and then to the domain shape.
 * Null fields are given defaults in the first step, so the second step copies the fields and
 * converts the monthly price without null checks.
 */
package com.garrelor.android.features.cod.data.mappers

import com.garrelor.android.features.cod.data.models.CodAssuranceDataModel
import com.garrelor.android.features.cod.domain.models.CodAssuranceModel
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.remote.model.CodAssuranceApiModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel

/**
 * A missing category becomes an empty string, and a missing monthly price becomes a default
 * Price().
 */
fun CodAssuranceApiModel.toDataModel() = CodAssuranceDataModel(
    id = id,
    name = name,
    category = category.orEmpty(),
    monthly = monthly?.toDataModel() ?: Price(),
    bonus = bonus
)

fun CodAssuranceDataModel.toDomainModel() = CodAssuranceModel(
    id = id,
    name = name,
    category = category,
    monthly = monthly.toDomain(),
    bonus = bonus
)
