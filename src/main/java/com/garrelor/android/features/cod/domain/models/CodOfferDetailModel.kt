/*
 * Every field defaults to null, so CodOfferDetailModel() with no arguments is a valid instance.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Media

public data class CodOfferDetailModel(
    val title: String?=null,
    val description: String?=null,
    val media: Media?=null,
)
