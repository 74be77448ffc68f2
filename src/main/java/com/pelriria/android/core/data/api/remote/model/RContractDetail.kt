/*
 * Groups a contract's money figures (discount, paid, grand total, offer and balance), each a
 * nullable Price.
 */
package com.pelriria.android.core.data.api.remote.model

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
