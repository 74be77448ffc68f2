/*
 * Holds the loan and other expense amounts as entered text, empty by default.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.model

data class ExpensesUiModel(
    val loansExpenses: String = "",
    val otherExpenses: String = "",
)
