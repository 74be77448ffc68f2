/*
 * Supplies a fresh MutableLiveData for rent options whose value stays null until something is set.
 */
package com.pelriria.android.app.ui.payment

import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.data.model.RentOption

object CarsharingOptionsInitializer : () -> MutableLiveData<MutableList<RentOption>?> {
    override fun invoke(): MutableLiveData<MutableList<RentOption>?> = MutableLiveData()
}
