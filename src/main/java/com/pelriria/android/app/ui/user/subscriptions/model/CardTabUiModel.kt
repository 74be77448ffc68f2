/*
 * Holds a tab title and an optional image URL, null by default.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

data class CardTabUiModel(
    val imageUrl: String? = null,
    val title: String
){
}
