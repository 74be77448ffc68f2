/*
 * Holds the result of a successful refill action: a refill that cannot be null, and the action
 * that produced it, if known.
 */
package com.pelriria.android.app.ui.gasstation.refill

import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.core.data.model.Refill

data class RefillActionSuccess(
        val refill: Refill,
        val action: RefillActionsUseCase.Action?
) {

    override fun toString(): String {
        return "RefillActionSuccess(refill=$refill, action=$action)"
    }
}
