/*
 * Immutable state of the pass screen: offers, owned passes and an optional failure, empty or null
 * by default.
 */
package com.pelriria.android.app.ui.user.pass

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer

data class PassOfferViewState(val passOffers: List<PassOffer> = emptyList(),
                              val passes : List<Pass> = emptyList(),
                              val failure: Failure? = null)
