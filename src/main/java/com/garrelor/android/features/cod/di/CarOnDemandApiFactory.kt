package com.garrelor.android.features.cod.di

import com.pelriria.android.core.data.source.remote.retrofit.RetrofitHelper
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
import kotlin.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarOnDemandApiFactory : Function2<Scope, ParametersHolder, CarOnDemandAPI> {
  /**
   * Creates its own RetrofitHelper, so nothing here ties this API to the client produced by
   * OkHttpClientFactory.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): CarOnDemandAPI = RetrofitHelper(scope.androidContext()).carOnDemandApi
}
