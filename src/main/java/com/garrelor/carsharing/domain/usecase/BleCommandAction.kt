/*
 * Sends a BLE command for the requested action, using the stored carsharing's remote id and key
 * plus the given token. It then applies the matching ride transition with that token, saves the
 * result to the local model and returns it. The local update runs only after sendBleCommand
 * returns, so an exception from that call leaves the model untouched.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.endRide
import com.garrelor.carsharing.domain.model.mapper.pauseRide
import com.garrelor.carsharing.domain.model.mapper.resumeRide
import com.garrelor.carsharing.domain.model.mapper.startRide
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

internal class BleCommandAction(
    private val actions: CarsharingActionsUseCase.CarsharingActions,
    private val params: CarsharingActionsUseCase.Params,
) : (String) -> Carsharing {
    override fun invoke(token: String): Carsharing {
        // Throws NullPointerException if the params carry no carsharing.
        val carsharing = params.carsharing!!

        // Sends the BLE command.
        actions.sendBleCommand(
            remoteId = carsharing.remoteId,
            key = carsharing.key,
            action = params.action,
            token = token
        )

        // Updating data NOW.
        val carsharingProcessed = when (params.action) {
            // Each branch passes the token into the transition. Actions without a branch, CANCEL
            // among them, still reach the BLE call above but are saved unchanged.
            CarsharingActionsUseCase.Action.START -> {
                carsharing.startRide(
                    token = token
                )
            }

            CarsharingActionsUseCase.Action.PAUSE -> {
                carsharing.pauseRide(
                    location = params.location,
                    token = token
                )
            }

            CarsharingActionsUseCase.Action.RESUME -> {
                carsharing.resumeRide(
                    token = token
                )
            }

            CarsharingActionsUseCase.Action.END -> {
                carsharing.endRide(
                    token = token
                )
            }

            else -> {
                // Nothing to do.
                carsharing
            }
        }

        // Keep the local data model up to date.
        Model.save(carsharingProcessed.toLocalModel())

        return carsharingProcessed
    }
}
