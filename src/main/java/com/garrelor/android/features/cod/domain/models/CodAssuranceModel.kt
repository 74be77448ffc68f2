/*
 * Immutable record of an id, a category and a monthly Price; name and bonus may be left null.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Price

public data class CodAssuranceModel(
    val id: String,
    val name: String? = null,
    val category: String,
    val monthly: Price,
    val bonus: Boolean? = null,
)
