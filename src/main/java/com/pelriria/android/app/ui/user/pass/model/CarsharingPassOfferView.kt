/*
 * Holds the display strings, styled price text and flag URL for one carsharing pass tile; its
 * offer line satisfies PassOfferView.
 */
package com.pelriria.android.app.ui.user.pass.model

import androidx.compose.ui.text.AnnotatedString

data class CarsharingPassOfferView(
    val city: String,
    val flagUrl: String,
    val priceChip: AnnotatedString,
    val extraCreditDescription: String,
    val availabilityDescription: String,
    val usageDescription: String,
    override val offer: AnnotatedString
): PassOfferView
