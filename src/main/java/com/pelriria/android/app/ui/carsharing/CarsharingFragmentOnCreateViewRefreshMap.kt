/*
 * Wraps the fragment as a no-argument function that calls refreshMapContent.
 */
package com.pelriria.android.app.ui.carsharing

internal class CarsharingFragmentOnCreateViewRefreshMap(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshMapContent()
    }
}
