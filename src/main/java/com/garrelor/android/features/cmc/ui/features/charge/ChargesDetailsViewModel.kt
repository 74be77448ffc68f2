/*
 * Holds the selected charge and its invoices as LiveData for a details screen. Setting a non-null
 * charge starts an invoice fetch in viewModelScope. That fetch stores either the loaded list or
 * null on failure. openInvoices only navigates once a non-empty list has arrived.
 */
package com.garrelor.android.features.cmc.ui.features.charge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cmc.ui.navigation.ChargeDetailsDirections
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.domain.usecase.GetReservationInvoicesUseCase

class ChargesDetailsViewModel constructor(
    private val useCase: GetReservationInvoicesUseCase,
) : ViewModel(), NavigableViewModel<ChargeDetailsDirections> {
    override val navigationCommands: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    private val itemData by lazy { MutableLiveData<Charge?>() }

    private val invoicesData by lazy { MutableLiveData<List<Invoice>?>() }

    val item: LiveData<Charge?>
        get() = itemData

    val invoices: LiveData<List<Invoice>?>
        get() = invoicesData

    /**
     * Passing null clears the item without starting a fetch, and leaves any invoices loaded
     * earlier in place.
     */
    fun setItem(item: Charge?) {
        itemData.value = item

        item?.let {
            fetchInvoices(it)
        }
    }

    fun openInvoices() {
        // Null means the fetch has not finished or has failed, so the call does nothing; an empty
        // list also skips navigation.
        val value = invoices.value ?: return

        if (value.isNotEmpty()) {
            navigationCommands.navigateTo(ChargeDetailsDirections.InvoicesChoice(
                    value,
            ))
        }
    }

    private fun fetchInvoices(reservation: Charge) {
        useCase.launchExecute(
                GetReservationInvoicesUseCase.Params(
                        reservation,
                ), viewModelScope
        ) {
            // The first lambda handles success and the second handles failure.
            it.handle({
                invoicesData.value = it
            }, {
                // Loading failed: no invoices to show
                invoicesData.value = null
            })
        }
    }
}
