/*
 * One how-it-works step: a drawable resource id with title and description text.
 */
package com.garrelor.android.features.cod.ui.screen.discover.model

import androidx.annotation.DrawableRes

data class HowDoesItWorkElementUiModel(
    @DrawableRes
    val image: Int,
    val title: String,
    val description: String,
)
