package com.garrelor.android.features.cod.di

import com.pelriria.android.core.data.source.remote.retrofit.RetrofitHelper
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
import kotlin.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule6 : Function2<Scope, ParametersHolder, CarOnDemandAPI> {
  /**
   * Creates its own RetrofitHelper, so nothing here ties this API to the client produced by
   * CodKoinHelperCodModule5.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): CarOnDemandAPI = RetrofitHelper(p1.androidContext()).carOnDemandApi
}
