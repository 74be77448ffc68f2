/*
 * Groups one option with an optional list of fees, null by default.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

data class OptionWithFeesUiModel(
    val option: OptionUiModel,
    val fees: List<FeeUiModel>? = null,
)
