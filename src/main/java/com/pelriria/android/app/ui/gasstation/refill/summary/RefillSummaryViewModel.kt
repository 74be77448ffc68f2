/*
 * Keeps the refill set by the fragment in a lazily created LiveData and exposes a summary LiveData
 * derived from it by refillSummaries.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelriria.android.core.data.model.Refill

@StabilityInferred(parameters = 0)
class RefillSummaryViewModel : ViewModel() {
    private val _refill: MutableLiveData<Refill> by lazy {
        MutableLiveData()
    }

    /**
     * A custom getter, so every read calls refillSummaries again.
     */
    val refillSummary: LiveData<RefillSummaryModel>
        get() = refillSummaries(_refill)

    fun setRefill(refill: Refill) {
        _refill.value = refill
    }
}
