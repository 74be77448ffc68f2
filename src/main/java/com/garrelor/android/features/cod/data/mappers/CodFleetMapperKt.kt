/*
 * Carries fleet details from the API model to the data model and then to the domain model, copying
 * each field as it is. Only the picture is converted, through the core mappers, and it stays null
 * at both steps when it is absent.
 */
package com.garrelor.android.features.cod.data.mappers

import com.garrelor.android.features.cod.data.models.CodFleetDataModel
import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.remote.model.CodFleetApiModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel

fun CodFleetApiModel.toDataModel(): CodFleetDataModel = CodFleetDataModel(
    id = this.id,
    name = this.name,
    code = this.code,
    currency = this.currency,
    distanceUnit = this.distanceUnit,
    slug = this.slug,
    picture = this.picture?.toDataModel(),
    url = this.url
)

fun CodFleetDataModel.toDomainModel(): CodFleetModel = CodFleetModel(
    id = this.id,
    name = this.name,
    code = this.code,
    currency = this.currency,
    distanceUnit = this.distanceUnit,
    slug = this.slug,
    picture = this.picture?.toDomain(),
    url = this.url
)
