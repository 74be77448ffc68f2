/*
 * Room entity and Gson/Parcelable model for a saved card, keyed by the server "_id". The JSON
 * "label" maps to name, which may be null.
 */
package com.pelriria.android.core.data.api.local.room.entity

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
    @Expose @PrimaryKey @SerializedName("_id") var remoteId: String,
    @Expose val brandCode: String,
    @Expose val holderName: String,
    @Expose val number: String,
    @Expose val aliasNumber: String,
    @Expose val aliasCvv: String,
    @Expose val expiryMonth: String,
    @Expose val expiryYear: String,
    @Expose @SerializedName("label") var name: String?
) : Parcelable, Serializable {

    /**
     * True only when remoteId equals exactly "googlepay". The comparison is case-sensitive.
     */
    val isGooglePay: Boolean
        get() = this.remoteId == "googlepay"
}
