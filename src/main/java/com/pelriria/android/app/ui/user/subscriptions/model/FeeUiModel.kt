/*
 * Holds a fee's title and its price as display strings.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

data class FeeUiModel(
    val title: String,
    val price: String
){
}
