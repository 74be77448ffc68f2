/*
 * Runs a block only when the receiver is null; the call is inlined at each use.
 */
package com.garrelor.android.common.ktx

inline fun Any?.runIfNull(block: () -> Unit) {
    if (this == null) block()
}
