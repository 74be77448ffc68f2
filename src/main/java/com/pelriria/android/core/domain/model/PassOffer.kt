package com.pelriria.android.core.domain.model

import android.os.Parcelable
import com.pelriria.android.core.data.model.City
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Represents an offer to buy a pass.
 */
@Parcelize
data class PassOffer(
    override val remoteId: String,
    val type: PassType,
    val name: String?,
    val expiry: Date,
    val fleet: City?,
    val currency: String,
    val credit: Price,
    val price: Price
) : UniqueModel, Parcelable
