/*
 * Click handler that sends both its captured texts and its list of pass offers, unchanged, to one
 * two-argument callback on each click.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.ui.text.AnnotatedString
import com.pelriria.android.core.domain.model.PassOffer

private class PassOfferTextsOffersClick(
    private val onTextsAndOffersClick: (List<AnnotatedString>, List<PassOffer>) -> Unit,
    private val texts: List<AnnotatedString>,
    private val offers: List<PassOffer>,
) : () -> Unit {
    override fun invoke() {
        onTextsAndOffersClick(texts, offers)
    }
}
