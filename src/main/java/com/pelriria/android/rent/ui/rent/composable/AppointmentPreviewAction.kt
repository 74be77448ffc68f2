/*
 * No-op action that ignores every invocation, wherever a callback is required.
 */
package com.pelriria.android.rent.ui.rent.composable

internal object AppointmentPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
