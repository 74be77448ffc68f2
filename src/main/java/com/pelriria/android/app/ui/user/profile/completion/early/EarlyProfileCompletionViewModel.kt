/*
 * Folds two one-shot user requests and the state of a background work item into one ViewState
 * exposed as read-only LiveData. All three public methods go through updateState, which stores the
 * flags and status and then picks the next state, leaving InProgress untouched until driver info
 * is requested. Because LiveData values are set directly, calls must come from the main thread.
 */
package com.pelriria.android.app.ui.user.profile.completion.early

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import com.garrelor.domain.model.DriverInfoStatus
import java.util.UUID

class EarlyProfileCompletionViewModel: ViewModel() {
    private var driverInfoRequested = false
    private var accountDeleteRequested = false

    var workId: UUID? = null

    private val stateLiveData by lazy { MutableLiveData<ViewState>(ViewState.InProgress) }

    private val mutableState
        get() = stateLiveData
    val state: LiveData<ViewState>
        get() = mutableState

    private var driverInfoStatus: DriverInfoStatus = DriverInfoStatus.None

    // Update state with current status of account delete / driver info
    private fun updateState(status: DriverInfoStatus, accountDeleteRequested: Boolean, driverInfoRequested: Boolean) {
        this.accountDeleteRequested = accountDeleteRequested
        this.driverInfoStatus = status
        this.driverInfoRequested = driverInfoRequested

        if (!driverInfoRequested) return

        // Example: requesting driver info with nothing sending gives WaitingAccountDelete. Work
        // ENQUEUED then gives WaitingDriverInfo. Work SUCCEEDED then gives
        // WaitingAccountDeleteWithDriverInfoValidation, because the previous state was
        // WaitingDriverInfo. requestAccountDelete then gives Done.
        if (accountDeleteRequested && status == DriverInfoStatus.None) {
            // Each assignment is guarded because setting a LiveData value notifies observers even
            // when the value is unchanged.
            if (mutableState.value != ViewState.Done) {
                mutableState.value = ViewState.Done
            }
        } else if (status == DriverInfoStatus.None && !accountDeleteRequested) {
            if (mutableState.value == ViewState.WaitingDriverInfo) {
                if (mutableState.value != ViewState.WaitingAccountDeleteWithDriverInfoValidation) {
                    mutableState.value = ViewState.WaitingAccountDeleteWithDriverInfoValidation
                }
            } else {
                if (mutableState.value != ViewState.WaitingAccountDelete) {
                    mutableState.value = ViewState.WaitingAccountDelete
                }
            }
        } else if (status == DriverInfoStatus.SendingInProgress) {
            if (mutableState.value != ViewState.WaitingDriverInfo) {
                mutableState.value = ViewState.WaitingDriverInfo
            }
        }
    }

    /**
     * Null, and every state other than ENQUEUED or RUNNING, clears the sending status; this
     * includes SUCCEEDED, FAILED and CANCELLED. updateState runs only when the mapped status
     * differs from the stored one.
     */
    fun onWorkStateChanged(state: WorkInfo.State?) {
        when (state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING ->
                if (driverInfoStatus != DriverInfoStatus.SendingInProgress) {
                    updateState(DriverInfoStatus.SendingInProgress, accountDeleteRequested, driverInfoRequested)
                }
            else -> if (driverInfoStatus != DriverInfoStatus.None) {
                updateState(DriverInfoStatus.None, accountDeleteRequested, driverInfoRequested)
            }
        }
    }

    fun requestDriverInfo() {
        if (!driverInfoRequested) {
            updateState(driverInfoStatus, accountDeleteRequested, true)
        }
    }

    fun requestAccountDelete() {
        if (!accountDeleteRequested) {
            updateState(driverInfoStatus, true, driverInfoRequested)
        }
    }
}
