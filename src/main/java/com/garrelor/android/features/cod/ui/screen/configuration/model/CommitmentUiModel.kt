/*
 * One commitment choice with its formatted monthly price, used as a key by
 * toCommitmentMileagesMap.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

data class CommitmentUiModel(
    val title: String,
    val standardPriceWithCurrency: String,
    val isNoCommitment: Boolean = false,
    var isAssuranceMandatory: Boolean = false,
)
