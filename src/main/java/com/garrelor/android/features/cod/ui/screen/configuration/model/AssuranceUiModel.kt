/*
 * One assurance option; applyAssuranceRate later overwrites its mutable description and rated
 * amount in place.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

data class AssuranceUiModel(
    val id: String? = null,
    val title: String,
    var description: String,
    val amount: Int,
    var amountWithAssuranceRate: Int = amount,
    var needAssuranceRate: Boolean = false,
)
