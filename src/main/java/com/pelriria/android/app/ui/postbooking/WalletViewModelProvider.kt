/*
 * Supplies the wallet view model to activity-scoped delegates, letting the activity and its
 * fragments reach one shared instance. Each call resolves through Koin's resolveViewModel, with
 * the activity's ViewModelStore, its Koin scope and the given qualifier and parameters.
 */
package com.pelriria.android.app.ui.postbooking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelriria.android.app.ui.user.wallet.WalletViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is for getKoinScope, which Koin marks as internal API.
 */
@OptIn(KoinInternalApi::class)
class WalletViewModelProvider constructor(
  private val activity: ComponentActivity,
  private val qualifier: Qualifier?,
  private val function: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : () -> WalletViewModel {
    /**
     * Resolving through the activity's ViewModelStore shares one instance across the activity's
     * fragments. Extras from function replace the activity defaults when given.
     */
    public override fun invoke(): WalletViewModel = resolveViewModel(WalletViewModel::class,
            activity.viewModelStore, null, function?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier, activity.getKoinScope(), parameters)
}
