/*
 * Pairs an integer amount with a unit string, which Gson maps under the member names and which can
 * be parcelled. A print helper joins the two into text. Equality and hashing use both fields by
 * value.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class Quantity(
    @SerializedName(Quantity.MEMBER_AMOUNT)
    @Expose
    var amount: Int? = null,
    @SerializedName(Quantity.MEMBER_UNIT)
    @Expose
    var unit: String? = null
) : Model, Serializable {

    companion object {
        // Members
        protected const val MEMBER_AMOUNT: String = "amount"
        protected const val MEMBER_UNIT: String = "unit"

        /**
         * The amount and unit are joined with no space, so 250 and "g" give "250g". The result is
         * null if the quantity, its amount or its unit is missing.
         */
        fun print(quantity: Quantity?): String? {
            return if (quantity != null && quantity.unit != null && quantity.amount != null) {
                quantity.amount!!.toString() + quantity.unit
            } else {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return if (other is Quantity) {
            (other.amount === this.amount || other.amount == this.amount) &&
                    (other.unit === this.unit || other.unit == this.unit)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal quantities hash alike.
        return 31 * (amount?.hashCode() ?: 0) + (unit?.hashCode() ?: 0)
    }

    override fun describeContents(): Int = 0
}
