/*
 * Resolves a CountriesRepository from the Koin scope of the given component each time it is
 * invoked, passing on the optional qualifier and parameter definition, so it can serve as a lazy
 * supplier.
 */
package com.pelriria.android.app.ui.postbooking

import android.content.ComponentCallbacks
import com.pelriria.android.core.data.repository.CountriesRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CountriesRepositoryProvider constructor(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: ParametersDefinition?,
) : () -> CountriesRepository {
    public override fun invoke(): CountriesRepository = callbacks.getKoinScope().get(CountriesRepository::class,
            qualifier, function)
}
