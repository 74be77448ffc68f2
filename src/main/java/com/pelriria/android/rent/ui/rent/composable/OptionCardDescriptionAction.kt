/*
 * Passes the rent's origin description to the callback, and passes an empty string when from or
 * its description is null.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Rent

internal class OptionCardDescriptionAction(
    private val onDescription: (String) -> Unit,
    private val rent: Rent
) : () -> Unit {
    override operator fun invoke() {
        onDescription(rent.from?.description ?: "")
    }
}
