/*
 * Immutable display data for one selectable city; image and link may be absent.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity.model

data class CityUiModel constructor(
    val id: String,
    val imageUrl: String?,
    val city: String,
    val code: String,
    val url: String?,
)
