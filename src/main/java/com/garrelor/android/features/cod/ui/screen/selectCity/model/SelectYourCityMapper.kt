/*
 * Maps a fleet domain model into the city display model.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity.model

import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.pelriria.android.core.domain.model.getMediaUrl

internal fun CodFleetModel.toCityUiModel(): CityUiModel {
    // The picture is optional, so imageUrl stays null without one; name fills city.
    return CityUiModel(
        id = id,
        imageUrl = picture?.getMediaUrl(),
        city = name,
        code = code,
        url = url,
    )
}
