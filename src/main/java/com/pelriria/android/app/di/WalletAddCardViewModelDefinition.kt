package com.pelriria.android.app.di

import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.pelriria.android.app.ui.user.wallet.WalletAddCardViewModel
import org.koin.android.ext.koin.a
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This takes the same three dependencies as WalletViewModelDefinition. Here the loyalty repository
 * is passed to the parameter named programRepository, not loyaltyProgramRepository.
 */
internal object WalletAddCardViewModelDefinition :
	Function2<Scope, ParametersHolder, WalletAddCardViewModel> {
	override fun invoke(scope: Scope, holder: ParametersHolder): WalletAddCardViewModel =
		WalletAddCardViewModel(
			context = scope.a(),
			creditCardRepository = scope.get(CreditCardRepository::class),
			programRepository = scope.get(LoyaltyProgramRepository::class),
			getLoyaltyEventUseCase = scope.get(GetLoyaltyEventUseCase::class),
		)
}
