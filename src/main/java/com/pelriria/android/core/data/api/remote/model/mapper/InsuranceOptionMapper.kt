/*
 * Copies an InsuranceOption between its remote and data forms and across lists, sending
 * attachment, deposit, picture, price and total through their own mappers and leaving them null
 * when absent. Going to the data model, the remote description is split into a details list, which
 * the reverse mapping does not carry back.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.InsuranceOption
import org.jsoup.Jsoup

fun InsuranceOption.toDataModel() =
    com.pelriria.android.core.data.model.InsuranceOption().apply {
        additionalData = this@toDataModel.additionalData
        attachment = this@toDataModel.attachment?.toDataModel()
        code = this@toDataModel.code
        commission = this@toDataModel.commission
        deposit = this@toDataModel.deposit?.toDataModel()
        highlight = this@toDataModel.highlight
        information = this@toDataModel.information
        maxQuantity = this@toDataModel.maxQuantity
        minQuantity = this@toDataModel.minQuantity
        name = this@toDataModel.name
        picture = this@toDataModel.picture?.toDataModel()
        price = this@toDataModel.price?.toDataModel()
        quantity = this@toDataModel.quantity
        total = this@toDataModel.total?.toDataModel()
        type = this@toDataModel.type
        warning = this@toDataModel.warning

        // An HTML list description becomes one detail per <li> item
        this@toDataModel.description?.let { description ->
            details =
                if (description.contains("<li>", ignoreCase = true)) {
                    // Each <li> contributes its text with tags stripped, so "<ul><li>Free
                    // <b>km</b></li><li>Towing</li></ul>" gives ["Free km", "Towing"]. The check
                    // ignores case but is literal, so items written only as <li class=...> do not
                    // match and the whole string stays one detail; a null description leaves
                    // details unset.
                    Jsoup.parse(description).select("li").map { it.text() }
                } else listOf(description)
        }
    }

/**
 * The result has no description or details set; only the fields assigned below cross back to the
 * remote form.
 */
fun com.pelriria.android.core.data.model.InsuranceOption.toRemoteModel() =
    InsuranceOption().apply {
        additionalData = this@toRemoteModel.additionalData
        attachment = this@toRemoteModel.attachment?.toRemoteModel()
        code = this@toRemoteModel.code
        commission = this@toRemoteModel.commission
        deposit = this@toRemoteModel.deposit?.toRemoteModel()
        highlight = this@toRemoteModel.highlight
        information = this@toRemoteModel.information
        maxQuantity = this@toRemoteModel.maxQuantity
        minQuantity = this@toRemoteModel.minQuantity
        name = this@toRemoteModel.name
        picture = this@toRemoteModel.picture?.toRemoteModel()
        price = this@toRemoteModel.price?.toRemoteModel()
        quantity = this@toRemoteModel.quantity
        total = this@toRemoteModel.total?.toRemoteModel()
        type = this@toRemoteModel.type
        warning = this@toRemoteModel.warning
    }

fun List<com.pelriria.android.core.data.model.InsuranceOption>.toRemoteModel() =
    map(com.pelriria.android.core.data.model.InsuranceOption::toRemoteModel)

fun List<InsuranceOption>.toDataModel() = map(InsuranceOption::toDataModel)
