/*
 * Builds DriverInfoScreenImpl for Koin from the Android context and a DriverInfoScreen.Params.
 * Whoever resolves DriverInfoScreen must pass that Params as the first definition parameter, or
 * component1 fails.
 */
package com.pelriria.android.app.di

import com.garrelor.android.navigation.direction.screen.driverInfo.DriverInfoScreen
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.navigation.DriverInfoScreenImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DriverInfoScreenDefinition : Function2<Scope, ParametersHolder, DriverInfoScreen> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DriverInfoScreenImpl(
        scope.androidContext(),
        params = parameters.component1<DriverInfoScreen.Params>()
    )
}
