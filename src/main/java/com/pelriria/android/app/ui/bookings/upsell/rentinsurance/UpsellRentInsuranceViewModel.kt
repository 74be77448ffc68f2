/*
 * Backs an insurance upsell screen for a rent, keeping two copies of it. The `rent` field is the
 * baseline fetched by loadRent. The rent LiveData is the working copy, filled once the transient
 * init call answers and replaced by each option update. pay and getOptionQuantity read the
 * baseline, updateOption edits the working copy, and getPriceDifference compares the two. Every
 * failed call goes through postGenericFailure, so the screen always returns to IDLE with a
 * one-shot error.
 */
package com.pelriria.android.app.ui.bookings.upsell.rentinsurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent

class UpsellRentInsuranceViewModel : ViewModel() {
    /**
     * LOADING_INIT is the starting value and lasts until the first working copy arrives;
     * NULL_PRICE is set only as a side effect of getPriceDifference.
     */
    enum class ViewState {
        LOADING_INIT,
        LOADING_UPDATE,
        LOADING_PAYMENT,
        IDLE,
        SUCCESS_PAYMENT,
        NULL_PRICE
    }

    /**
     * Built on first use through the private getters, so observers always see LOADING_INIT before
     * any call completes.
     */
    private val viewStateLazy = lazy { MutableLiveData(ViewState.LOADING_INIT) }
    private val rentLazy = lazy { MutableLiveData<Rent>() }
    /**
     * One-shot event, so a failure shown once is not delivered again to a re-subscribing observer.
     */
    private val failureEvent = SingleLiveEvent<Failure>()

    /**
     * Baseline rent: first the argument to loadRent, then the server's version of it; never
     * replaced by option updates.
     */
    private var rent: Rent? = null

    /**
     * The rent is published before the state, so an observer reacting to SUCCESS_PAYMENT already
     * finds the paid rent.
     */
    private fun showPaymentSuccess(rent: Rent) {
        getRentLiveData().value = rent
        getViewStateLiveData().value = ViewState.SUCCESS_PAYMENT
    }

    /**
     * The state is reset first so that loading indicators end even if the error event is ignored.
     */
    private fun postGenericFailure() {
        getViewStateLiveData().value = ViewState.IDLE
        failureEvent.value = Failure.GenericError("Something happened")
    }

    private fun applyRentUpdate(rent: Rent) {
        getViewStateLiveData().value = ViewState.IDLE
        getRentLiveData().value = rent
    }

    /**
     * Sends only the id and key of the baseline; the response becomes the first working copy and
     * moves the state from LOADING_INIT to IDLE.
     */
    private fun transientInitRent(rent: Rent) {
        Remote.rent().transientInit(
            rent.remoteId,
            RemoteRent().also {
                it.remoteId = rent.remoteId
                it.key = rent.key
            }
        ).enqueue(object : Callback<RemoteRent> {
            override fun onResponse(call: Call<RemoteRent>, response: Response<RemoteRent>) {
                // A mapping that yields null counts as a failure, just like a non-success status
                // or a missing body.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.toDataModel()?.also {
                        applyRentUpdate(it)
                    } ?: run {
                        postGenericFailure()
                    }
                    return
                }

                postGenericFailure()
            }

            override fun onFailure(call: Call<RemoteRent>, t: Throwable) {
                postGenericFailure()
            }
        })
    }

    /**
     * A null rent returns without any state change, so the view stays in LOADING_INIT; otherwise
     * getRent and then transientInitRent run in sequence.
     */
    fun loadRent(rent: Rent?) {
        rent ?: return
        this.rent = rent
        Remote.rent()
            .getRent(
                rent.remoteId,
                rent.key ?: ""
            ).enqueue(object : Callback<RemoteRent> {
                override fun onResponse(call: Call<RemoteRent>, response: Response<RemoteRent>) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.toDataModel()?.also {
                            this@UpsellRentInsuranceViewModel.rent = it
                            transientInitRent(it)
                        } ?: run {
                            postGenericFailure()
                        }
                        return
                    }

                    postGenericFailure()
                }

                override fun onFailure(call: Call<RemoteRent>, t: Throwable) {
                    postGenericFailure()
                }
            })
    }

    /**
     * Uses the baseline's id and key. On success the returned rent is saved locally before success
     * is shown, so the stored copy is written before the screen reacts.
     */
    fun pay() {
        val rent = this.rent ?: return
        getViewStateLiveData().value = ViewState.LOADING_PAYMENT
        Remote.rent().transientPay(rent.remoteId, RemoteRent().also {
            it.remoteId = rent.remoteId
            it.key = rent.key
        }).enqueue(object : Callback<RemoteRent> {
            override fun onResponse(call: Call<RemoteRent>, response: Response<RemoteRent>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.toDataModel()?.also {
                        it.toLocalModel().saveCascade()
                        showPaymentSuccess(it)
                    } ?: run {
                        postGenericFailure()
                    }
                    return
                }

                postGenericFailure()
            }

            override fun onFailure(call: Call<RemoteRent>, t: Throwable) {
                postGenericFailure()
            }
        })
    }

    /**
     * Does nothing until a working copy exists. The ArrayList copies hold the same option objects
     * as the active insurance, so quantities are changed on those objects before localRent is
     * serialized and sent.
     */
    fun updateOption(pOption: Option, add: Boolean) {
        val localRent = getRent().value ?: return
        getViewStateLiveData().value = ViewState.LOADING_UPDATE
        val insurance = localRent.insurance
        val activeInsurance = Insurance.getActiveInsurance(ArrayList(insurance))
        val options = ArrayList(activeInsurance.options)
        val offerOptions = ArrayList<InsuranceOption>()
        for (next in options) {
            if (next.type == "offer") {
                offerOptions.add(next)
            }
        }

        val featureOptions = ArrayList<InsuranceOption>()
        for (next in options) {
            if (next.type != "offer") {
                featureOptions.add(next)
            }
        }

        // Offers are exclusive: only the selected one keeps a quantity
        if (pOption.type == "offer") {
            // Example: offers A, B, C with A at 1; adding B gives A 0, B 1, C 0. Removing B sets A
            // to 0 and B to 0, then stops, so C keeps its quantity.
            val it = offerOptions.iterator()
            while (it.hasNext()) {
                val insuranceOption = it.next()
                if (insuranceOption.code == pOption.code) {
                    if (add) {
                        insuranceOption.quantity = 1
                    } else {
                        insuranceOption.quantity = 0
                        break
                    }
                } else {
                    insuranceOption.quantity = 0
                }
            }
        } else {
            // Only the first feature option whose code matches is changed; all others keep their
            // quantities.
            val featureIterator = featureOptions.iterator()
            while (true) {
                if (!featureIterator.hasNext()) {
                    break
                } else {
                    val insuranceOption = featureIterator.next()
                    if (insuranceOption.code != pOption.code) {
                        continue
                    } else {
                        // Based on the quantity passed in, not the stored one. Example: quantity 2
                        // with add false gives 1. A null quantity throws here.
                        insuranceOption.quantity = pOption.quantity!!.plus(
                            if (!add) -1 else 1
                        )
                        break
                    }
                }
            }
        }

        // The whole working rent is sent. The server's answer replaces the LiveData and returns
        // the state to IDLE.
        Remote.rent().putRent(
            localRent.remoteId,
            localRent.toRemoteModel()
        ).enqueue(object : Callback<RemoteRent> {
            override fun onResponse(call: Call<RemoteRent>, response: Response<RemoteRent>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.toDataModel()?.also {
                        applyRentUpdate(it)
                    } ?: run {
                        postGenericFailure()
                    }
                    return
                }

                postGenericFailure()
            }

            override fun onFailure(call: Call<RemoteRent>, t: Throwable) {
                postGenericFailure()
            }
        })
    }

    /**
     * Sums the totals of the active insurance's options in the first option's currency, skipping
     * options with no total and any add that returns null. Example: totals 10 and 5 give 15. No
     * options gives null.
     */
    private fun calculateInsurancePrice(rent: Rent): Price? {
        val activeInsurance = Insurance.getActiveInsurance(rent.insurance)
        if (activeInsurance.options.isNullOrEmpty()) {
            return null
        }

        var result = Price(0, activeInsurance.options.first().total?.currency)
        activeInsurance.options.forEach {
            val total = it.total ?: return@forEach
            result = Price.add(result, total) ?: return@forEach
        }
        return result
    }

    /**
     * Result is upsell minus baseline, with missing amounts read as 0. Example: baseline 20 and
     * upsell 35 give 15. A zero difference also switches the view state to NULL_PRICE, overriding
     * whatever state was set.
     */
    fun getPriceDifference(): Price? {
        rent ?: return null
        val upsellRent = getRentLiveData().value ?: return null
        val currentInsurancePrice = calculateInsurancePrice(rent!!) ?: return null
        val upsellInsurancePrice = calculateInsurancePrice(upsellRent) ?: return null
        val difference = (upsellInsurancePrice.amount ?: 0) - (currentInsurancePrice.amount ?: 0)
        // The currency of the upsell total is preferred; the baseline's is used only when that is
        // null.
        val currency = upsellInsurancePrice.currency ?: currentInsurancePrice.currency
        if (difference == 0) {
            getViewStateLiveData().value = ViewState.NULL_PRICE
        }
        return Price(difference, currency)
    }

    /**
     * Reads the baseline rent, not the working copy. It returns the first option with a matching
     * code, and 0 when there is no rent, no match or no quantity.
     */
    fun getOptionQuantity(optionCode: String?): Int {
        val rent = this.rent ?: return 0
        val activeInsurance = Insurance.getActiveInsurance(rent.insurance)
        for (option in activeInsurance.options) {
            if (option.code == optionCode) {
                return option.quantity ?: 0
            }
        }
        return 0
    }

    /**
     * The mutable holders stay private; the public getters below hand them out only as read-only
     * LiveData.
     */
    private fun getRentLiveData(): MutableLiveData<Rent> {
        return rentLazy.value
    }

    private fun getViewStateLiveData(): MutableLiveData<ViewState> {
        return viewStateLazy.value
    }

    fun getFailureEvent(): SingleLiveEvent<Failure> {
        return failureEvent
    }

    fun getRent(): LiveData<Rent> {
        return getRentLiveData()
    }

    fun getViewState(): LiveData<ViewState> {
        return getViewStateLiveData()
    }
}
