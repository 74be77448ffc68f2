/*
 * Models a charge with a unit price, total, name and quantity. The companion sums a list of fees
 * into one Price in a single currency.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IName

import kotlinx.parcelize.Parcelize

@Parcelize
class Fee(
    @Expose
    @SerializedName(MEMBER_PRICE)
    var price: Price? = null,

    @Expose
    @SerializedName(MEMBER_TOTAL)
    var total: Price? = null,

    @Expose
    @SerializedName(MEMBER_NAME)
    override var name: String? = null,

    @Expose
    @SerializedName(MEMBER_QUANTITY)
    var quantity: Int? = null,
) : Model, IName {

    companion object {
        protected const val MEMBER_PRICE = "unitPrice"
        protected const val MEMBER_TOTAL = "total"
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_QUANTITY = "quantity"

        /**
         * Returns null for a null or empty list. A list of only null entries still yields a Price
         * of 0 with no currency.
         */
        fun computeTotalFees(fees: List<Fee?>?): Price? {
            var price: Price? = null
            if (fees != null && !fees.isEmpty()) {
                var amount = 0
                var currency: String? = null
                for (fee in fees) {
                    if (fee == null) continue
                    // The first fee sets the currency, and later fees are added only when their
                    // currency matches. For example, 10 EUR, 5 USD and 3 EUR give 13 EUR.
                    if (currency == null || fee.price!!.currency != null && currency == fee.price!!
                            .currency
                    ) {
                        currency = fee.price!!.currency
                        // Adds the unit price only; quantity and total play no part in the sum.
                        amount += fee.price!!.amount!!
                    }
                }
                price = Price()
                price.amount = amount
                price.currency = currency
            }
            return price
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
