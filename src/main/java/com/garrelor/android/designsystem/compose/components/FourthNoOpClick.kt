package com.garrelor.android.designsystem.compose.components

/**
 * A shared () -> Unit whose invoke does nothing, for required click callbacks.
 */
internal object FourthNoOpClick : () -> Unit {
    override fun invoke() {}
}
