/*
 * Click handler that, like the first variant, hands its captured annotated texts to the callback
 * on each click.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.ui.text.AnnotatedString

private class PassOfferTextsClickSecond(
    private val onTextsClick: (List<AnnotatedString>) -> Unit,
    private val texts: List<AnnotatedString>,
) : () -> Unit {
    override fun invoke() {
        onTextsClick(texts)
    }
}
