package com.garrelor.android.features.cod.data.mappers

import com.garrelor.android.features.cod.data.models.CodOfferDataModel
import com.garrelor.android.features.cod.data.models.CodOfferDetailDataModel
import com.garrelor.android.features.cod.data.models.CodOfferIncentiveDataModel
import com.garrelor.android.features.cod.data.models.CodOfferIncentiveDeliveryDataModel
import com.garrelor.android.features.cod.data.models.CodOfferPriceDataModel
import com.garrelor.android.features.cod.domain.models.CodOfferDetailModel
import com.garrelor.android.features.cod.domain.models.CodOfferIncentiveDeliveryModel
import com.garrelor.android.features.cod.domain.models.CodOfferIncentiveModel
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.models.CodOfferPriceModel
import com.garrelor.android.features.cod.domain.models.EngineType
import com.garrelor.android.features.cod.domain.models.RangeType
import com.garrelor.android.features.cod.domain.models.TransmissionType
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.remote.model.CodOfferApiModel
import com.pelriria.android.core.data.source.remote.model.CodOfferDetailApiModel
import com.pelriria.android.core.data.source.remote.model.CodOfferIncentiveApiModel
import com.pelriria.android.core.data.source.remote.model.CodOfferIncentiveDeliveryApiModel
import com.pelriria.android.core.data.source.remote.model.CodOfferPriceApiModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel

import java.util.Locale

public fun CodOfferApiModel.toCodOfferDataModel(): CodOfferDataModel {
    return CodOfferDataModel(
        id = `id`,
        make = make ?: "",
        model = model ?: "",
        category = category ?: "",
        fuel = fuel ?: "",
        transmission = transmission ?: "",
        range = range,
        picture = picture?.toDataModel(),
        fleet = fleet,
        description = description,
        subscriptionFee = subscriptionFee?.toDataModel() ?: com.pelriria.android.core.data.model.Price(),
        taxes = taxes?.map { it.toDataModel() },
        price = price?.toCodOfferPriceDataModel(),
        url = url,
        specialPicture = specialPicture?.toDataModel(),
        interior = interior?.map { it.toCodOfferDetailDataModel() },
        exterior = exterior?.map { it.toCodOfferDetailDataModel() },
        incentives = incentives?.toCodOfferIncentiveDataModel(),
    )
}

/**
 * media is converted without a null check here, whereas the title and description are copied as
 * they are.
 */
public fun CodOfferDetailApiModel.toCodOfferDetailDataModel(): CodOfferDetailDataModel {
    return CodOfferDetailDataModel(
        title = title,
        description = description,
        media = media.toDataModel(),
    )
}

/**
 * A missing delivery block stays null rather than becoming an empty delivery model.
 */
public fun CodOfferIncentiveApiModel.toCodOfferIncentiveDataModel(): CodOfferIncentiveDataModel {
    return CodOfferIncentiveDataModel(
        delivery = delivery?.toCodOfferIncentiveDeliveryDataModel(),
    )
}

public fun CodOfferIncentiveDeliveryApiModel.toCodOfferIncentiveDeliveryDataModel(): CodOfferIncentiveDeliveryDataModel {
    return CodOfferIncentiveDeliveryDataModel(
        availableWithin = availableWithin,
    )
}

/**
 * mileage and monthly are converted without null checks; every other money field is converted only
 * when present. A null taxes list stays null rather than becoming empty.
 */
public fun CodOfferPriceApiModel.toCodOfferPriceDataModel(): CodOfferPriceDataModel {
    return CodOfferPriceDataModel(
        id = `id`,
        commitment = commitment?.toDataModel(),
        mileage = mileage.toDataModel(),
        monthly = monthly.toDataModel(),
        taxes = taxes?.map { it.toDataModel() },
        extraMileage = extraMileage?.toDataModel(),
        insuranceMandatory = insuranceMandatory,
        priceDifference = priceDifference?.toDataModel(),
        taxPriceDifference = taxPriceDifference?.toDataModel(),
    )
}

/**
 * media is treated as nullable on this side, so a detail without media maps to a domain model with
 * null media.
 */
public fun CodOfferDetailDataModel.toCodOfferDetailModel(): CodOfferDetailModel {
    return CodOfferDetailModel(
        title = title,
        description = description,
        media = media?.toDomain(),
    )
}

public fun CodOfferIncentiveDeliveryDataModel.toCodOfferIncentiveDeliveryModel(): CodOfferIncentiveDeliveryModel {
    return CodOfferIncentiveDeliveryModel(
        availableWithin = availableWithin,
    )
}

public fun CodOfferIncentiveDataModel.toCodOfferIncentiveModel(): CodOfferIncentiveModel {
    return CodOfferIncentiveModel(
        delivery = delivery?.toCodOfferIncentiveDeliveryModel(),
    )
}

/**
 * Second stage for a whole offer, copying fields in the same order as toCodOfferDataModel. For
 * example, fuel "Diesel" becomes EngineType.DIESEL, an empty transmission becomes
 * TransmissionType.UNKNOWN, and a null range stays null instead of becoming RangeType.UNKNOWN.
 */
public fun CodOfferDataModel.toCodOfferModel(): CodOfferModel {
    return CodOfferModel(
        id = id,
        make = make,
        model = model,
        category = category,
        fuel = fuel.toEngineType(),
        transmission = transmission.toTransmissionType(),
        range = range?.toRangeType(),
        picture = picture?.toDomain(),
        fleet = fleet,
        description = description,
        subscriptionFee = subscriptionFee.toDomain(),
        taxes = taxes?.map { it.toDomain() },
        price = price?.toCodOfferPriceModel(),
        url = url,
        specialPicture = specialPicture?.toDomain(),
        interior = interior?.map { it.toCodOfferDetailModel() },
        exterior = exterior?.map { it.toCodOfferDetailModel() },
        incentives = incentives?.toCodOfferIncentiveModel(),
    )
}

public fun CodOfferPriceDataModel.toCodOfferPriceModel(): CodOfferPriceModel {
    return CodOfferPriceModel(
        id = id,
        commitment = commitment?.toDomain(),
        mileage = mileage.toDomain(),
        monthly = monthly.toDomain(),
        taxes = taxes?.map { it.toDomain() },
        extraMileage = extraMileage?.toDomain(),
        insuranceMandatory = insuranceMandatory,
        priceDifference = priceDifference?.toDomain(),
        taxPriceDifference = taxPriceDifference?.toDomain(),
    )
}

/**
 * Matching ignores case because the receiver is lowercased with Locale.ROOT, which avoids
 * locale-specific case rules such as the Turkish dotless i; "ELECTRIC" and "Electric" both give
 * ELECTRIC. There is no trimming, so " diesel" falls through to UNKNOWN, as does "".
 */
public fun String.toEngineType(): EngineType {
    return when (lowercase(Locale.ROOT)) {
        "gasoline" -> EngineType.GASOLINE

        "diesel" -> EngineType.DIESEL

        "electric" -> EngineType.ELECTRIC

        "hybrid" -> EngineType.HYBRID

        "gas" -> EngineType.GAS

        else -> EngineType.UNKNOWN
    }
}

public fun String.toRangeType(): RangeType {

    // The hyphen must match exactly after lowercasing: "Grand-Tourer" gives GRAND_TOURER, but
    // "grand tourer" or "grand_tourer" gives UNKNOWN.
    return when (lowercase(Locale.ROOT)) {
        "micro" -> RangeType.MICRO

        "mini" -> RangeType.MINI

        "economy" -> RangeType.ECONOMY

        "compact" -> RangeType.COMPACT

        "motorbike" -> RangeType.MOTORBIKE

        "commercial" -> RangeType.COMMERCIAL

        "family" -> RangeType.FAMILY

        "grand-tourer" -> RangeType.GRAND_TOURER

        "luxury" -> RangeType.LUXURY

        "special" -> RangeType.SPECIAL

        else -> RangeType.UNKNOWN
    }
}

public fun String.toTransmissionType(): TransmissionType {

    // Any value other than the two listed words, such as "semi-automatic" or "", maps to UNKNOWN.
    return when (lowercase(Locale.ROOT)) {
        "automatic" -> TransmissionType.AUTOMATIC

        "manual" -> TransmissionType.MANUAL

        else -> TransmissionType.UNKNOWN
    }
}
