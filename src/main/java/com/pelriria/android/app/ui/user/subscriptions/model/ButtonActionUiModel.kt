/*
 * Pairs a button title with its action, NOTHING by default.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

data class ButtonActionUiModel(
    val title: String,
    val action: ProcessActionSubscription = ProcessActionSubscription.NOTHING
){
}
