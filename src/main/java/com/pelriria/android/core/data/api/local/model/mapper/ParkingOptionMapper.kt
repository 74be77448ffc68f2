/*
 * Converts a parking option between the local storage model and the data-layer model, and converts
 * lists of options element by element. Both directions create an option with its no-argument
 * constructor and copy scalar fields such as code, quantities and type unchanged. Attachment,
 * deposit, picture, price and total go through their own mapping extensions only when they are
 * non-null, so a null stays null.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.ParkingOption
import com.pelriria.android.core.data.model.ParkingOption as DataParkingOption

fun ParkingOption.toDataModel(): DataParkingOption {
    val option = DataParkingOption()
    option.additionalData = additionalData
    option.attachment = attachment?.toDataModel()
    option.code = code
    option.commission = commission
    option.deposit = deposit?.toDataModel()
    option.highlight = highlight
    option.information = information
    // Quantity limits are copied as they are, and nothing here checks that quantity lies between
    // minQuantity and maxQuantity.
    option.maxQuantity = maxQuantity
    option.minQuantity = minQuantity
    option.name = name
    option.picture = picture?.toDataModel()
    option.price = price?.toDataModel()
    option.quantity = quantity
    option.total = total?.toDataModel()
    option.type = type
    option.warning = warning
    return option
}

/**
 * Assigns the same sixteen fields as the mapping above, in the same order.
 */
fun DataParkingOption.toLocalModel(): ParkingOption {
    val option = ParkingOption()
    option.additionalData = additionalData
    option.attachment = attachment?.toLocalModel()
    option.code = code
    option.commission = commission
    option.deposit = deposit?.toLocalModel()
    option.highlight = highlight
    option.information = information
    option.maxQuantity = maxQuantity
    option.minQuantity = minQuantity
    option.name = name
    option.picture = picture?.toLocalModel()
    option.price = price?.toLocalModel()
    option.quantity = quantity
    option.total = total?.toLocalModel()
    option.type = type
    option.warning = warning
    return option
}

/**
 * Applies the single-option mapping to each element in order, so an empty list yields an empty
 * list.
 */
fun List<ParkingOption>.toDataModel(): List<DataParkingOption> {
    return this.map { it.toDataModel() }
}

fun List<DataParkingOption>.toLocalModel(): List<ParkingOption> {
    return this.map { it.toLocalModel() }
}
