/*
 * Creates a CheckViewModel from the running Application and the CheckRepository in the given
 * scope; the scope must be started with an Android context, or androidApplication() throws.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.ui.check.CheckViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition of [CheckViewModel].
 */
internal object CheckViewModelDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CheckViewModel = CheckViewModel(
        scope.androidApplication(),
        scope.get<CheckRepository>(),
    )
}
