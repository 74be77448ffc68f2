/*
 * Holds one refill for the gas station screens and drives its actions (init, start, cancel, fetch)
 * through two use cases on viewModelScope. Each successful result replaces the single refill held
 * in successData, and later calls read that held refill as their input, so initRefill or setRefill
 * must run first. Failures are sent once through errorEvent, tagged with the action and whether a
 * cancel was still running. Push filtering and the PayActivity launchers also work from a refill.
 */
package com.pelriria.android.app.ui.gasstation.refill

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.domain.usecase.GetRefillUseCase
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.app.domain.usecase.RefillFailure
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Refill
import kotlinx.coroutines.Job

class RefillViewModel(
    private val actionsUseCase: RefillActionsUseCase,
    private val refillUC: GetRefillUseCase,
): ViewModel() {
    var active: Boolean = false
    // Set when a fetch starts while a cancel request is still running; reported with the next error.
    private var cancelPending: Boolean = false
    /**
     * Set only by fetchRefill, which cancels the previous job before starting a new one.
     */
    private var fetchJob: Job? = null
    /**
     * Non-null while a cancel request runs: cancelRefill uses it to ignore repeated calls, and
     * fetchRefill uses it to set cancelPending. Both result branches clear it.
     */
    private var cancelJob: Job? = null

    /**
     * Single-fire event, so an error already shown is not delivered again to a new observer.
     */
    val errorEvent: SingleLiveEvent<RefillActionError> = SingleLiveEvent()
    private val successData: MutableLiveData<RefillActionSuccess> by lazy { MutableLiveData() }
    /**
     * Same backing data as refillActionSuccess.
     */
    val refillSuccess: LiveData<RefillActionSuccess>
        get() = successData

    private fun postActionError(
        refill: Refill?,
        failure: Failure,
        action: RefillActionsUseCase.Action?,
    ) {
        // The flag is read and then reset, so only the first error after an overlapping fetch
        // carries it.
        errorEvent.value = RefillActionError(refill, failure, action, cancelPending)
        cancelPending = false
    }

    fun cancelRefill() {
        // With no held refill this returns without posting an error, unlike fetchRefill and
        // startRefill.
        val refill = successData.value?.refill ?: return
        if (cancelJob != null) return
        cancelJob = actionsUseCase.launchExecute(
            RefillActionsUseCase.Params(
                action = RefillActionsUseCase.Action.CANCEL,
                refillId = refill.remoteId,
                key = refill.key,
            ),
            viewModelScope
        ) { result ->
            result.handle({
                // Cleared before posting, so an observer reacting to the result can start a new
                // cancel.
                cancelJob = null
                postSuccess(it, RefillActionsUseCase.Action.CANCEL)
            }, {
                cancelJob = null
                postActionError(refill, it, RefillActionsUseCase.Action.CANCEL)
            })
        }
    }

    fun fetchRefill() {
        if (cancelJob != null) {
            cancelPending = true
        }

        val refill = successData.value?.refill
        val job = if (refill != null) {
            // Cancelled only when a refill is held; with no refill, any running fetch keeps going.
            fetchJob?.cancel()

            refillUC.launchExecute(
                GetRefillUseCase.Params(
                    refill.remoteId,
                    refill.key!!
                ),
                viewModelScope,
            ) { result ->
                result.handle({
                    // A null action marks a plain refresh rather than a user action.
                    postSuccess(it, null)
                }, {
                    postActionError(refill, it, null)
                })
            }.also { fetchJob = it }
        } else null
        // job is null only when no refill was held, and that case posts NullRefillFailure with a
        // null action.
        job.runIfNull {
            postActionError(null, RefillFailure.NullRefillFailure(), null)
        }
    }

    fun initRefill(
        productId: String,
        pumpId: String,
        goTo: (Refill) -> Unit,
    ) {
        actionsUseCase.launchExecute(
            RefillActionsUseCase.Params(
                action = RefillActionsUseCase.Action.INIT,
                productId = productId,
                pumpId = pumpId,
            ),
            viewModelScope
        ) { result ->
            result.handle({
                // Posted before goTo runs, so the held refill is already the new one when
                // navigation happens.
                postSuccess(it, RefillActionsUseCase.Action.INIT)
                goTo(it)
            }, {
                postActionError(null, it, RefillActionsUseCase.Action.INIT)
            })
        }
    }

    fun shouldHandlePush(
        pushType: String,
        id: String,
        key: String,
    ): Boolean {
        // False when no refill is held or the id or key differs. For the four known types, true
        // only if the status differs: a held "active" with a "bemo-customer-status-active" push
        // gives false. Unknown types give true.
        val refill = successData.value?.refill ?: return false
        if (refill.remoteId != id || refill.key != key) return false
        return when (pushType) {
            "bemo-customer-status-active" -> refill.status != "active"
            "bemo-customer-status-cancelled" -> refill.status != "cancelled"
            "bemo-customer-status-ended" -> refill.status != "ended"
            "bemo-customer-status-completed" -> refill.status != "completed"
            else -> true
        }
    }

    fun openPayActivity(context: Context, refill: Refill) {
        Intent(context, PayActivity::class.java).apply {
            // Changes the passed refill object before it is put in the intent. A null customer
            // skips this.
            refill.customer?.device = Device.make()
            putExtra("extra_reservation", refill)
        }.let {
            context.startActivity(it)
        }
    }

    fun openPayActivityForResult(activity: AppCompatActivity, refill: Refill) {
        Intent(activity, PayActivity::class.java).apply {
            refill.customer?.device = Device.make()
            putExtra("extra_reservation", refill)
        }.let {
            // Same intent as openPayActivity, but the result comes back to the activity under
            // REQUEST_PAY.
            activity.startActivityForResult(it, PayActivity.REQUEST_PAY)
        }
    }

    fun openPayFromFragment(frgmt: Fragment, refill: Refill) {
        Intent(frgmt.requireContext(), PayActivity::class.java).apply {
            refill.customer?.device = Device.make()
            putExtra("extra_reservation", refill)
        }.let {
            // The result is delivered to the fragment rather than its activity.
            frgmt.startActivityForResult(it, PayActivity.REQUEST_PAY)
        }
    }

    fun startRefill(
        coords: LatLng?,
    ) {
        // Location is checked before the refill, so a missing location is reported even when no
        // refill is held.
        if (coords == null) {
            postActionError(
                null,
                RefillFailure.NoUserLocationFailure(),
                RefillActionsUseCase.Action.START,
            )
            return
        }
        val refill = successData.value?.refill
        val job = if (refill != null) {
            actionsUseCase.launchExecute(
                RefillActionsUseCase.Params(
                    action = RefillActionsUseCase.Action.START,
                    refillId = refill.remoteId,
                    key = refill.key,
                    latLng = RefillViewModelKt.toCoreLatLng(coords),
                ),
                viewModelScope
            ) { result ->
                result.handle({
                    postSuccess(it, RefillActionsUseCase.Action.START)
                }, {
                    postActionError(refill, it, RefillActionsUseCase.Action.START)
                })
            }
        } else null
        job.runIfNull {
            postActionError(null, RefillFailure.NullRefillFailure(), RefillActionsUseCase.Action.START)
        }
    }

    private fun postSuccess(
        refill: Refill,
        action: RefillActionsUseCase.Action?,
    ) {
        // Replaces both the refill and the action; the previous action is not kept.
        successData.value = RefillActionSuccess(refill, action)
    }

    val refillActionSuccess: LiveData<RefillActionSuccess>
        get() = successData

    /**
     * Seeds the held refill with no network call and a null action.
     */
    fun setRefill(refill: Refill) {
        successData.value = RefillActionSuccess(refill, null)
    }
}
