/*
 * Wraps a nullable entry callback as a () -> Unit that reports INFOS. A null callback makes it do
 * nothing.
 */
package com.pelriria.android.app.ui.user.profile

internal data class MyProfileInfosAction(
    val onEntry: ((MyProfileEntries) -> Unit)?,
): () -> Unit {

    override fun invoke() {
        onEntry?.invoke(MyProfileEntries.INFOS)
    }
}
