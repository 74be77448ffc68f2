/*
 * Gives Koin the Firebase Remote Config instance of the default Firebase app. The default app must
 * therefore be initialised before this binding is resolved.
 */
package com.garrelor.android.features.cod.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigFactory :
    Function2<Scope, ParametersHolder, FirebaseRemoteConfig> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): FirebaseRemoteConfig =
        Firebase.remoteConfig
}
