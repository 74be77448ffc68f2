/*
 * Each invocation hands a freshly built refresh-status action to the cutter rather than refreshing
 * directly.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.designsystem.utils.MultipleEventsCutter

internal class CutRefreshStatusAction(
    private val cutter: MultipleEventsCutter,
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() = cutter.cut(RefreshStatusAction(fragment))
}
