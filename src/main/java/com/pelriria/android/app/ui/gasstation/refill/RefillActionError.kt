/*
 * Holds the result of a failed refill action: the failure, plus the refill and the attempted
 * action, which may be null, and the fetchisWaiting flag.
 */
package com.pelriria.android.app.ui.gasstation.refill

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.core.data.model.Refill

data class RefillActionError(
        val refill: Refill?,
        val failure: Failure,
        val action: RefillActionsUseCase.Action?,
        val fetchisWaiting: Boolean
) {

    /**
     * Lists all four fields, matching the data class's default format.
     */
    override fun toString(): String {
        return "RefillActionError(refill=$refill, failure=$failure, action=$action, fetchisWaiting=$fetchisWaiting)"
    }
}
