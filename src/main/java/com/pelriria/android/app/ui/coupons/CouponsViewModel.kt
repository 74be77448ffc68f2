/*
 * Loads coupons through the use case in the view model scope. Each successful result yields a
 * total price of the available coupons, a one-shot event of coupons new since the previous load,
 * and the full list. Failures go to a one-shot event instead.
 */
package com.pelriria.android.app.ui.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation

class CouponsViewModel(
    private val getUC: GetCouponsUseCase
): ViewModel() {

    var reservation: Reservation? = null

    /**
     * The new-coupon event is compared against the previous list, so the list is replaced only
     * after that comparison.
     */
    private fun handleCoupons(coupons: List<Coupon>) {
        // Amounts are added up, and the first non-null currency in list order is kept. A total of
        // 0 or less gives null instead of a Price.
        _totalPriceLiveData.value = (coupons
            .filter { Coupon.isAvailable(it) }
            .mapNotNull {
                // A fixed coupon counts amount times quota, with a missing value read as 0. Any
                // other coupon counts its credit amount. For example, fixed 5 with quota 2 plus
                // credit 3 gives 13.
                if (it.fixed != null) {

                    (it.fixed?.amount ?: 0) * (it.quota ?: 0) to it.fixed?.currency
                } else {
                    (it.credit?.amount ?: 0) to it.credit?.currency
                }
            }
            .fold(0 to null as String?) {
                    (sum, currency), (cur, n) -> sum + cur to (currency ?: n)
            }
            .takeIf { (sum, _) -> sum > 0 }
            ?.let { (sum, currency) -> Price().apply { amount = sum ; this.currency = currency } })

        // Only the coupons that were not already known are emitted as new
        val existing = _couponsLiveData.value
        // On the first load nothing counts as new. Later loads emit the coupons whose modelId was
        // absent before: old ids 1,2 and new ids 1,2,3 emit only 3.
        _couponsEvent.value = when {
            existing == null -> emptyList()
            else -> coupons.filterNot { coupon -> existing.any { elt -> coupon.modelId == elt.modelId } }
        }

        _couponsLiveData.value = coupons
    }

    private fun handleFailure(failure: Failure) {
        _failureEvent.value = failure
    }

    private val _failureEvent = SingleLiveEvent<Failure>()
    val failureEvent: SingleLiveEvent<Failure> get() = _failureEvent

    private val _couponsEvent = SingleLiveEvent<List<Coupon>>()
    val couponsEvent: SingleLiveEvent<List<Coupon>> get() = _couponsEvent

    private val _couponsLiveData by lazy { MutableLiveData<List<Coupon>>() }
    val couponsLiveData: LiveData<List<Coupon>> get() = _couponsLiveData

    private val _totalPriceLiveData by lazy { MutableLiveData<Price?>() }
    val totalPriceLiveData: LiveData<Price?> get() = _totalPriceLiveData

    fun fetchCoupons(type: String = "") {
        getUC.launchExecute(GetCouponsUseCase.Params(type), viewModelScope) { it.handle(::handleCoupons, ::handleFailure) }
    }
}
