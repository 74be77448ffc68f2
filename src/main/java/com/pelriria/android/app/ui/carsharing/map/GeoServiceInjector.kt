/*
 * Resolves a GeoService from the Koin scope tied to the given component callbacks, passing along
 * an optional qualifier and parameters.
 */
package com.pelriria.android.app.ui.carsharing.map

import android.content.ComponentCallbacks
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class GeoServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * The result is typed as Any, so callers must cast it to GeoService; resolution repeats on
     * each invoke, and the Koin definition decides whether a new instance is made.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            GeoService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
