/*
 * Moves cod orders in both directions. An outgoing domain order becomes a data order and then the
 * API request body. An incoming API response becomes a data response and then a domain response.
 * Going out, the birth day string is parsed again into a yyyyMMdd integer using the caller's
 * month-first flag. Coming back, the server's lastStep path is matched to a LastStep value.
 */
package com.garrelor.android.features.cod.data.mappers

import com.garrelor.android.features.cod.data.models.CodCustomerDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModelResponse
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse
import com.garrelor.android.features.cod.domain.models.LastStep
import com.pelriria.android.core.data.model.mapper.toDataModel as toUserDataModel
import com.pelriria.android.core.data.source.remote.model.CodCustomerApiModel
import com.pelriria.android.core.data.source.remote.model.CodOrderApiModel
import com.pelriria.android.core.data.source.remote.model.CodOrderApiModelResponse
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Gender is sent as its value. Address, license and idCard go through the core toRemoteModel only
 * when present.
 */
fun CodCustomerDataModel.toCustomerApiModel() = CodCustomerApiModel(
    address = address?.toRemoteModel(),
    email = email,
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    license = license?.toRemoteModel(),
    idCard = idCard?.toRemoteModel(),
    birthDate = birthDate,
    gender = gender?.value
)

/**
 * The insurance field is sent as insurance, and toOrderDataModel fills it from the order's
 * insuranceId.
 */
fun CodOrderDataModel.toOrderApiModel() = CodOrderApiModel(
    customer = customer.toCustomerApiModel(),
    offer = offer,
    price = price,
    acceptCondition = acceptCondition,
    insuranceBonus = insuranceBonus,
    insurance = insurance
)

/**
 * A missing id or lastStep becomes an empty string. An unmatched lastStep later becomes
 * LastStep.unknown in toModelResponse.
 */
fun CodOrderApiModelResponse.toDataModelResponse() = CodOrderDataModelResponse(
    id = this.id.orEmpty(),
    redirectUrl = this.redirectUrl,
    lastStep = this.lastStep.orEmpty(),
    offer = this.offer?.toCodOfferDataModel()
)

// Converts a date string to a yyyyMMdd integer, or null when it can't be parsed
private fun String.toDateInt(isMonthFirst: Boolean): Int? = try {
    // For example, with isMonthFirst true, "03152020" parses as 15 March 2020 and is formatted to
    // the integer 20200315.
    val inputFormat = SimpleDateFormat(if (isMonthFirst) "MMddyyyy" else "ddMMyyyy")
    val outputFormat = SimpleDateFormat("yyyyMMdd")
    inputFormat.parse(this)?.let(outputFormat::format)?.toInt()
} catch (e: ParseException) {
    // A birth day that can't be parsed gives a null birthDate instead of failing the whole order.
    null
}

fun CodOrderModel.toOrderDataModel(isMonthFirst: Boolean) =
    CodOrderDataModel(
        customer = CodCustomerDataModel(
            address = address?.toUserDataModel(),
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            birthDate = birthDay?.toDateInt(isMonthFirst),
            gender = gender
        ),
        offer = offerId,
        price = priceId,
        acceptCondition = acceptCondition,
        insuranceBonus = insuranceBonus,
        insurance = insuranceId
    )

/**
 * Only these five exact paths, each with its leading slash, are recognised. Any other string gives
 * LastStep.unknown.
 */
fun CodOrderDataModelResponse.toModelResponse() = CodOrderModelResponse(
    id = id,
    redirectUrl = redirectUrl,
    lastStep = when (lastStep) {
        "/address" -> LastStep.address
        "/information" -> LastStep.information
        "/contract" -> LastStep.contract
        "/contact" -> LastStep.contact
        "/files" -> LastStep.files
        else -> LastStep.unknown
    },
    offer = offer?.toCodOfferModel()
)
