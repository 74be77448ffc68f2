/*
 * Callbacks keyed by remote id that report key ownership and connection state, and request unlock
 * or lock.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

interface VirtualKeyListener {
    fun hasKey(remoteId: String): Boolean

    fun onUnlock(remoteId: String)

    fun onLock(remoteId: String)

    fun isConnected(remoteId: String): Boolean
}
