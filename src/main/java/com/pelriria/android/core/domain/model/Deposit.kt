/*
 * Parcelable model holding one nullable PaymentParam, so it may be absent.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Deposit(
    val param: PaymentParam?
) : Model
