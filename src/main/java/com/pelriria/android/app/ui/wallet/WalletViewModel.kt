/*
 * Supplies the wallet screen with credit cards through a CreditCardRepository backed by the Room
 * credit card DAO. Each read of creditCards asks the repository again, using a remote API created
 * from the current auth token, and returns its LiveData of resources.
 */
package com.pelriria.android.app.ui.wallet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.api.local.room.PelririaDb
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.repository.CreditCardRepository

class WalletViewModel(private val context: Context) : ViewModel() {
    private val creditCardRepository: CreditCardRepository = CreditCardRepository(
        PelririaDb.getInstance(context).getCreditCardDao()
    )

    /**
     * This is a getter rather than a stored value, so every read fetches the auth token again and
     * returns a separate LiveData.
     */
    val creditCards: LiveData<Resource<List<CreditCard>>>
        get() = creditCardRepository.getCreditCards(
            Remote.createApi(Accounts.getAuthToken(context, null))
        )
}
