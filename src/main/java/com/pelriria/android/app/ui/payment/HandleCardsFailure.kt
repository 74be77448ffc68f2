/*
 * Wraps the view model so that any Failure passed in goes straight to handleFailure.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.kotlin.functional.Failure

class HandleCardsFailure(private val viewModel: PayViewModel): (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
