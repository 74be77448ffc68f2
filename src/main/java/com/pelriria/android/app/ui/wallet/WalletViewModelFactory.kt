/*
 * Builds a WalletViewModel from the application context rather than from an activity.
 */
package com.pelriria.android.app.ui.wallet

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WalletViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast to T is unchecked and holds only when modelClass is WalletViewModel.
        return WalletViewModel(
            application.applicationContext
        ) as T
    }
}
