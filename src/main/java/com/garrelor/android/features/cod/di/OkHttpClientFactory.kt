/*
 * Provides an OkHttpClient by building a new RetrofitHelper from the Android context and returning
 * its client; this factory does not keep the helper.
 */
package com.garrelor.android.features.cod.di

import com.pelriria.android.core.data.source.remote.retrofit.RetrofitHelper
import kotlin.Function2
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): OkHttpClient = RetrofitHelper(scope.androidContext()).client
}
