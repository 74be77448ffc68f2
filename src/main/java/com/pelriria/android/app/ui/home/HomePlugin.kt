/*
 * Holds one entry's title, subtitle and icon resources, a name, and a click handler that receives
 * that entry.
 */
package com.pelriria.android.app.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class HomePlugin constructor(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val iconRes: Int,
    val name: String,
    val onClickPlugin: (HomePlugin) -> Unit,
) {
}
