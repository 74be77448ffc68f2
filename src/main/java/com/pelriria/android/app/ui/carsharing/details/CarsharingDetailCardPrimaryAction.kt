/*
 * Runs the wrapped callback when invoked, or does nothing when it is null.
 */
package com.pelriria.android.app.ui.carsharing.details

private class CarsharingDetailCardPrimaryAction(
	private val action: (() -> Unit)?
) : () -> Unit {
	override fun invoke() {
		action?.invoke()
	}
}
