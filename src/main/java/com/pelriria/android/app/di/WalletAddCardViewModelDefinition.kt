/*
 * Builds a WalletAddCardViewModel for Koin from the Android application, the credit card and
 * loyalty program repositories and the loyalty event use case, all taken from the scope.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.pelriria.android.app.ui.user.wallet.WalletAddCardViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This takes the same three dependencies as WalletViewModelDefinition, under the same parameter
 * names.
 */
internal object WalletAddCardViewModelDefinition :
	Function2<Scope, ParametersHolder, WalletAddCardViewModel> {
	/**
	 * androidApplication() needs Koin started with an Android context, and each get fails if its
	 * type has no definition; the parameters are ignored.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): WalletAddCardViewModel =
		WalletAddCardViewModel(
			application = scope.androidApplication(),
			cardsRepository = scope.get(CreditCardRepository::class),
			loyaltyProgramRepository = scope.get(LoyaltyProgramRepository::class),
			loyaltyEventUC = scope.get(GetLoyaltyEventUseCase::class),
		)
}
