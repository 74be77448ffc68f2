/*
 * Maps an insurance option between its remote and data models, in both directions, field by field.
 * Nested values are converted by their own toDataModel or toRemoteModel, and a null nested value
 * stays null. Inbound, the description text is turned into a list of details, and fees are mapped
 * as a whole list.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.source.remote.model.Fee
import org.jsoup.Jsoup
import com.pelriria.android.core.data.source.remote.model.InsuranceOption as ListedInsuranceOption

fun ListedInsuranceOption.toDataModel() = InsuranceOption()
        .also {
            it.additionalData = additionalData
            it.attachment = attachment?.toDataModel()
            it.code = code
            it.commission = commission
            it.deposit = deposit?.toDataModel()
            it.highlight = highlight
            it.information = information
            it.maxQuantity = maxQuantity
            it.minQuantity = minQuantity
            it.name = name
            it.picture = picture?.toDataModel()
            it.price = price?.toDataModel()
            it.quantity = quantity
            it.total = total?.toDataModel()
            it.type = type
            it.warning = warning
        }
        .apply {
            // An HTML list is split into one detail per <li> item
            this@toDataModel.description?.let { details = if (it.startsWith("<li>", ignoreCase = true)) {
                Jsoup.parse(it).select("li").toList().map { it.text() }
            } else {
                listOf(it)
            }}
            fees = this@toDataModel.fees.toDataModel()
        }

/**
 * This silences the unchecked warning raised by the cast of the mapped fee list to ArrayList<Fee>
 * below.
 */
@Suppress("UNCHECKED_CAST")
fun InsuranceOption.toRemoteModel() = ListedInsuranceOption()
        .also {
            it.additionalData = additionalData
            it.attachment = attachment?.toRemoteModel()
            it.code = code
            it.commission = commission
            it.deposit = deposit?.toRemoteModel()
            it.highlight = highlight
            it.information = information
            it.maxQuantity = maxQuantity
            it.minQuantity = minQuantity
            it.name = name
            it.picture = picture?.toRemoteModel()
            it.price = price?.toRemoteModel()
            it.quantity = quantity
            it.total = total?.toRemoteModel()
            it.type = type
            it.warning = warning
            it.fees = fees.toRemoteModel() as ArrayList<Fee>
        }

/**
 * Keeps the input order, and an empty list maps to an empty list.
 */
fun List<ListedInsuranceOption>.toDataModel() = map { it.toDataModel() }

fun List<InsuranceOption>.toRemoteModel() = map { it.toRemoteModel() }
