/*
 * Wraps a non-null callback, so invoking this object runs it directly.
 */
package com.pelriria.android.app.ui.carsharing.details

class CarsharingDetailsFabSecondaryAction(
	private val action: () -> Unit
) : () -> Unit {
	override fun invoke() {
		action()
	}
}
