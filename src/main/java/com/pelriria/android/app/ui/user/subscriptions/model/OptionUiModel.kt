/*
 * Describes one option row: a drawable icon defaulting to ic_18px_validerose, a title and an
 * optional price string.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

import androidx.annotation.DrawableRes
import com.pelriria.android.app.R

data class OptionUiModel(
    @DrawableRes val optionTitleIcon: Int = R.drawable.ic_18px_validerose,
    val optionTitle: String,
    val optionPrice: String? = null,
)
