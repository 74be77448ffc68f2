/*
 * Room table of saved cards, also filled by Gson from JSON where _id and label map onto remoteId
 * and name. A Google Pay payment is modeled as a card whose fields all hold the marker
 * "googlepay", with the token carried in number.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Entity
@Parcelize
data class CreditCard(
        @PrimaryKey @SerializedName(value = "_id") @Expose var remoteId: String,
        @Expose val brandCode: String,
        @Expose val holderName: String,
        @Expose val number: String,
        @Expose val aliasNumber: String,
        @Expose val aliasCvv: String,
        @Expose val expiryMonth: String,
        @Expose val expiryYear: String,
        @SerializedName(value = "label") @Expose var name: String?
) : Parcelable, Serializable {
        /**
         * True only for the marker record built by CreditCardGooglePay; a card with any other
         * remoteId gives false.
         */
        val isGooglePay: Boolean
                get() = remoteId == "googlepay"
}

fun CreditCardGooglePay(token: String): CreditCard = CreditCard(
        remoteId = "googlepay",
        brandCode = "googlepay",
        holderName = "googlepay",
        number = token,
        aliasNumber = "googlepay",
        aliasCvv = "googlepay",
        expiryMonth = "googlepay",
        expiryYear = "googlepay",
        name = "googlepay"
)
