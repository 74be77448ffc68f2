/*
 * Builds a BluetoothStateViewModel for Koin from the Android Application in the Koin context and a
 * BluetoothStateBroadcastReceiver resolved from the same scope.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.ui.bluetooth.BluetoothStateBroadcastReceiver
import com.pelriria.android.core.ui.bluetooth.BluetoothStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BluetoothStateViewModelDefinition : Function2<Scope, ParametersHolder, BluetoothStateViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BluetoothStateViewModel(
        app = scope.androidApplication(),
        bleStateReceiver = scope.get<BluetoothStateBroadcastReceiver>()
    )

}
