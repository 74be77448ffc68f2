/*
 * Reads the item's goToDestination on each call and runs it.
 */
package com.pelriria.android.app.ui.carsharing.details

private class CarsharingDetailCardGoToAction(
	private val item: DetailsViewItem
) : () -> Unit {
	override fun invoke() {
		item.goToDestination.invoke()
	}
}
