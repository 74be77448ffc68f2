/*
 * Sends a car-state check for one carsharing through CheckRepository and hands back the
 * repository's Result unchanged, with no validation or mapping of the params.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.repository.CheckRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.model.Carsharing

interface CheckCarStateUseCase : UseCase<Carsharing, CheckCarStateUseCase.Params> {
    /**
     * The id and key name the carsharing the check is sent for, and all three fields go straight
     * to sendCheck.
     */
    data class Params(
        val csId: String,
        val csKey: String,
        val check: Check,
    )

    class CheckCarState(
        private val repo: CheckRepository,
    ) : CheckCarStateUseCase {
        override suspend fun execute(params: Params): Result<Carsharing> {
            return repo.sendCheck(
                csId = params.csId,
                csKey = params.csKey,
                check = params.check,
            )
        }
    }
}
