/*
 * Converts company details between the local storage model and the app data model with
 * field-by-field copies. Only the address goes through a nested converter and stays null when
 * absent.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Company as AndroidDataCompany
import com.pelriria.android.core.data.source.local.model.Company

/**
 * vat and vatNumber are separate fields, and each is copied independently.
 */
fun Company.toDataModel(): AndroidDataCompany {
    return AndroidDataCompany().also { dataCompany ->
        dataCompany.additionalData = this.additionalData
        dataCompany.address = this.address?.toDataModel()
        dataCompany.email = this.email
        dataCompany.name = this.name
        dataCompany.registration = this.registration
        dataCompany.vat = this.vat
        dataCompany.vatNumber = this.vatNumber
    }
}

fun AndroidDataCompany.toLocalModel(): Company {
    return Company().also { company ->
        company.additionalData = this.additionalData
        company.address = this.address?.toLocalModel()
        company.email = this.email
        company.name = this.name
        company.registration = this.registration
        company.vat = this.vat
        company.vatNumber = this.vatNumber
    }
}
