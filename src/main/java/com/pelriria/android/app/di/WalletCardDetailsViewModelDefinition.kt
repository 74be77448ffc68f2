/*
 * Builds a WalletCardDetailsViewModel for Koin from the Android application and the credit card
 * repository in the scope; unlike the wallet view model, it passes no loyalty dependencies.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.repository.CreditCardRepository
import com.pelriria.android.app.ui.user.wallet.WalletCardDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletCardDetailsViewModelDefinition :
	Function2<Scope, ParametersHolder, WalletCardDetailsViewModel> {
	/**
	 * The parameters are not read.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): WalletCardDetailsViewModel =
		WalletCardDetailsViewModel(
			application = scope.androidApplication(),
			cardsRepository = scope.get(CreditCardRepository::class),
		)
}
