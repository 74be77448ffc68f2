/*
 * Binds a Check to onCheck the same way as the first action: each invocation passes the stored
 * Check.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Check

internal class CheckInOutSecondAction(
    private val onCheck: (Check) -> Unit,
    private val check: Check
) : () -> Unit {
    override operator fun invoke() {
        onCheck(check)
    }
}
