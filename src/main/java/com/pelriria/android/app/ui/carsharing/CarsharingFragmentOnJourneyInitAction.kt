/*
 * When invoked, calls onDetailsDismissed on the fragment's details listener, and does nothing if
 * that listener is null.
 */
package com.pelriria.android.app.ui.carsharing

private class CarsharingFragmentOnJourneyInitAction(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() {
        val mDetailsViewListener = fragment.detailsViewListener ?: return
        mDetailsViewListener.onDetailsDismissed()
    }
}
