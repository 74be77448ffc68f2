/*
 * Gathers a customer's contact details and identity papers.
 */
package com.garrelor.android.features.cod.data.models

import com.garrelor.domain.model.Gender
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Paper

/**
 * address, license, idCard, birthDate and gender default to null. The last four are var, so they
 * can be filled in after construction.
 */
data class CodCustomerDataModel(
    val address: Address? = null,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,

    var license: Paper? = null,
    var idCard: Paper? = null,
    var birthDate: Int? = null,
    var gender: Gender? = null,
)
