/*
 * Wraps a nullable entry callback as a () -> Unit that reports DETAILS. A null callback makes it
 * do nothing.
 */
package com.pelriria.android.app.ui.user.profile

internal data class MyProfileDetailsAction(
    val onEntry: ((MyProfileEntries) -> Unit)?,
): () -> Unit {

    override fun invoke() {
        onEntry?.invoke(MyProfileEntries.DETAILS)
    }
}
