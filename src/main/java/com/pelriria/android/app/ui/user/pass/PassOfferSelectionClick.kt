/*
 * Click handler that reads the selected index from the shared ref at click time and sends the
 * offer at that index to the optional callback. If there is no callback, it does nothing.
 */
package com.pelriria.android.app.ui.user.pass

import com.pelriria.android.core.domain.model.PassOffer
import kotlin.jvm.internal.Ref

private class PassOfferSelectionClick(
    private val onOfferClick: ((PassOffer) -> Unit)?,
    private val offers: List<PassOffer>,
    private val selectedIndex: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        onOfferClick?.invoke(offers[selectedIndex.element])
    }
}
