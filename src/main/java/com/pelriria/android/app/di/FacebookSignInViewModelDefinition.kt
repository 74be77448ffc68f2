/*
 * Supplies Koin with a FacebookSignInViewModel from its no-argument constructor, ignoring both the
 * scope and any parameters.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.login.viewModel.FacebookSignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FacebookSignInViewModelDefinition : Function2<Scope, ParametersHolder, FacebookSignInViewModel> {
	override fun invoke(scope: Scope, holder: ParametersHolder) = FacebookSignInViewModel()
}
