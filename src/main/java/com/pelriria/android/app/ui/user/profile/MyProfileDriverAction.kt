/*
 * Wraps a nullable entry callback as a () -> Unit that reports DRIVER. A null callback makes it do
 * nothing.
 */
package com.pelriria.android.app.ui.user.profile

internal data class MyProfileDriverAction(
    val onEntry: ((MyProfileEntries) -> Unit)?,
): () -> Unit {

    override fun invoke() {
        onEntry?.invoke(MyProfileEntries.DRIVER)
    }
}
