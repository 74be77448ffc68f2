/*
 * Holds the startup data that StartAppUseCase gathers. A list is null when its load did not return
 * a Success.
 */
package com.pelriria.android.app.domain.usecase

import androidx.annotation.Keep
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Recommended

@Keep
data class StartAppData(
    val cities: List<City>?,
    val journeys: List<Carsharing>?,
    val recommendeds: List<Recommended>?
)
