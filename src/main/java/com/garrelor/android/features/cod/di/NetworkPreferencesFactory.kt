/*
 * Koin factory that builds NetworkPreferences from the Android context of the scope resolving it,
 * ignoring any caller parameters.
 */
package com.garrelor.android.features.cod.di

import com.pelriria.android.core.data.source.remote.NetworkPreferences
import kotlin.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a Function2 of Scope and ParametersHolder, it fits where Koin expects a definition lambda.
 */
internal object NetworkPreferencesFactory : Function2<Scope, ParametersHolder, NetworkPreferences> {
  /**
   * androidContext() throws unless Koin was started with an Android context registered.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): NetworkPreferences = NetworkPreferences(scope.androidContext())
}
