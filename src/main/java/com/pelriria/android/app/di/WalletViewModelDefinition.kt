/*
 * Builds a WalletViewModel for Koin from the Android application, the credit card and loyalty
 * program repositories and the loyalty event use case, all taken from the scope.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.pelriria.android.app.ui.user.wallet.WalletViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletViewModelDefinition : Function2<Scope, ParametersHolder, WalletViewModel> {
	/**
	 * Each call creates a new view model, and whether it is cached depends on how the module
	 * registers this definition; the parameters are ignored.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): WalletViewModel =
		WalletViewModel(
			application = scope.androidApplication(),
			cardsRepository = scope.get(CreditCardRepository::class),
			loyaltyProgramRepository = scope.get(LoyaltyProgramRepository::class),
			loyaltyEventUC = scope.get(GetLoyaltyEventUseCase::class),
		)
}
