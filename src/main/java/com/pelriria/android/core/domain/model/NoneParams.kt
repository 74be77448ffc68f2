/*
 * CarBoxParams variant holding only the provider and no further parameters.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoneParams(
    override val provider: String
) : CarBoxParams
