/*
 * Wraps the fragment as a no-argument function that calls clearDetailsFragment.
 */
package com.pelriria.android.app.ui.carsharing

internal class CarsharingFragmentOnCreateViewClearDetails(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.clearDetailsFragment()
    }
}
