/*
 * Tracks Bluetooth sync state per reservation remote id. Implementers store the state map and the
 * enabled flag. The default methods keep synced and pending ids, plus a syncing flag, in companion
 * state that is shared by every implementer and persists across instances.
 */
package com.pelriria.android.app.ui.home

import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.app.ui.view.VirtualKeyListener
import com.pelriria.android.core.data.model.Reservation

interface ISyncState : VirtualKeyListener {

    fun setSyncStates(syncStates: Map<String, BluetoothSyncState>)
    fun setSyncEnabled(isEnabled: Boolean)
    fun isSyncing(): Boolean
    fun getSyncStates(): Map<String, BluetoothSyncState>
    fun refresh() = Unit

    fun addSyncedId(remoteId: String) {
        syncedIds.add(remoteId)
    }

    fun addPendingId(remoteId: String) {
        pendingIds.add(remoteId)
    }

    fun isSyncedId(remoteId: String): Boolean {
        return syncedIds.contains(remoteId)
    }

    fun isPendingId(remoteId: String): Boolean {
        return pendingIds.contains(remoteId)
    }

    fun applySyncFlags(isEnabled: Boolean, isSyncing: Boolean) {
        setSyncEnabled(isEnabled)
        // The syncing value goes to the shared companion flag rather than to setSyncEnabled, so
        // every implementer sees the latest call.
        Companion.isEnabled = isSyncing
    }

    fun applySyncStates(syncStates: Map<String, BluetoothSyncState>) {
        setSyncStates(syncStates)
        // The default refresh does nothing, so only implementers that override it redraw after new
        // states arrive.
        refresh()
    }

    fun resolveSyncState(item: Reservation): BluetoothSyncState {
        // A reservation with no entry in the map defaults to NO_SYNC.
        return getSyncStates()[item.remoteId] ?: BluetoothSyncState.NO_SYNC
    }

    companion object {
        var isEnabled: Boolean = false
        val syncedIds: MutableSet<String> = hashSetOf()
        val pendingIds: MutableSet<String> = hashSetOf()
    }
}
