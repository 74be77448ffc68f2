/*
 * Holds the add-card form input, with every field optional until the user enters it.
 */
package com.pelriria.android.app.ui.user.wallet.model

data class AddCreditCardUiModel (
    val holderName: String? = null,
    val number: String? = null,
    val month: String? = null,
    val year: String? = null,
    val cvv: String? = null,
    val label: String? = null
) {
    /**
     * Null unless month and year are both non-empty, so "07" and "27" give "07/27".
     */
    val expiryDate: String? = if (month.isNullOrEmpty() || year.isNullOrEmpty()) null else "$month/$year"
}
