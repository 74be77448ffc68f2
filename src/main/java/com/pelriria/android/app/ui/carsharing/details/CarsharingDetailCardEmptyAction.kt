/*
 * A shared callback whose invocation does nothing and returns Unit.
 */
package com.pelriria.android.app.ui.carsharing.details

private object CarsharingDetailCardEmptyAction : () -> Unit {
	override fun invoke() = Unit
}
