/*
 * Passes picked terms to the pay view model through the setter the card action also uses.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Terms

internal class TermsSelectedHandler(
    private val fragment: CarsharingFragment,
) {
    fun onTermsSelected(terms: Terms) {
        fragment.getPayViewModel().setShareNowTerms(terms)
    }
}
