/*
 * Parcelable card brand, label and number attached to a Subscription, preserved by @Keep.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscriptionCreditCard(
    val brand: String,
    val label: String,
    val number: String
) : Parcelable
