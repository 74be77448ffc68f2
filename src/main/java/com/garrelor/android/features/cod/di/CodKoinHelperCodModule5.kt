package com.garrelor.android.features.cod.di

import com.pelriria.android.core.data.source.remote.retrofit.RetrofitHelper
import kotlin.Function2
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule5 : Function2<Scope, ParametersHolder, OkHttpClient> {
  /**
   * Builds a fresh RetrofitHelper on every call and returns only its client.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): OkHttpClient = RetrofitHelper(p1.androidContext()).client
}
