package com.pelriria.android.core.domain.model

import com.pelriria.android.core.data.model.Address
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Fixture data object
 */
@Parcelize
data class Fixture(
    val date: Date?,
    val timezone: String?,
    val name: String?,
    val address: Address?,
    val spot: Spot?
) : Model
