/*
 * Title, description and optional image URL for one interior or exterior detail.
 */
package com.garrelor.android.features.cod.ui.screen.discover.model

data class OtherDetailUiModel(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
)
