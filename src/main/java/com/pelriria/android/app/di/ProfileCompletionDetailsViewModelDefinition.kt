/*
 * Builds a ProfileCompletionDetailsViewModel for Koin from the first value the caller passes,
 * without using the scope.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.profile.completion.details.ProfileCompletionDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCompletionDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileCompletionDetailsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ProfileCompletionDetailsViewModel {
        // The caller must pass the params value first, because holder[0] reads position 0 and
        // casts it to the constructor's parameter type.
        return ProfileCompletionDetailsViewModel(
            params = holder[0],
        )
    }
}
