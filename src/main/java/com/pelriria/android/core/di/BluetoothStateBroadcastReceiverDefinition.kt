package com.pelriria.android.core.di

import com.pelriria.android.core.ui.bluetooth.BluetoothStateBroadcastReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BluetoothStateBroadcastReceiverDefinition :
    Function2<Scope, ParametersHolder, BluetoothStateBroadcastReceiver> {

    /**
     * As a factory, every caller gets a new receiver object, which is built with no graph
     * dependencies.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BluetoothStateBroadcastReceiver = BluetoothStateBroadcastReceiver()
}
