/*
 * Holds everything one subscription card needs, filled by toSubscriptionsUiModel. Optional rows
 * and buttons default to null whenever the mapper has nothing for them.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

import androidx.compose.ui.text.AnnotatedString

data class SubscriptionsUiModel(
    val offerId: String,

    val cardTabUiModel: CardTabUiModel,

    val title: String,
    val hint: AnnotatedString,

    val price: AnnotatedString,
    val discountPrice: OptionUiModel? = null,
    val credit: OptionUiModel? = null,
    val userCredit: OptionUiModel? = null,

    val options: List<OptionUiModel>,

    val creditCardUiModel: CreditCardUiModel? = null,

    val primaryButton: ButtonActionUiModel? = null,
    val secondaryButton: ButtonActionUiModel? = null
)
