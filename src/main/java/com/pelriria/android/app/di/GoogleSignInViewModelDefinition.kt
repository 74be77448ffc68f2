package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.login.viewModel.GoogleSignInViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoogleSignInViewModelDefinition : Function2<Scope, ParametersHolder, GoogleSignInViewModel> {
	/**
	 * The view model takes only the value resolved through scope.androidApplication(). Nothing else comes from the
	 * scope or the parameters.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder) = GoogleSignInViewModel(
		application = scope.androidApplication()
	)
}
