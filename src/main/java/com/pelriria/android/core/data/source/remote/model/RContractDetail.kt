/*
 * Groups a contract's monetary figures, such as discount, paid and balance, each held as a
 * nullable Price.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RContractDetail(
    @Expose
    val discount: Price?,
    @Expose
    val paid: Price?,
    @Expose
    val grandTotal: Price?,
    @Expose
    val offer: Price?,
    @Expose
    val balance: Price?
)
