/*
 * Builds a WidgetFactory from only the scope's Android context, ignoring any definition parameters
 * passed by the caller.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.smarthome.model.WidgetFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WidgetFactoryDefinition : Function2<Scope, ParametersHolder, WidgetFactory> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = WidgetFactory(scope.androidContext())
}
