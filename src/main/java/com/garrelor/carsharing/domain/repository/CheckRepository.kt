/*
 * Sends a Check entity for the journey given by csId and csKey, returning the updated Carsharing
 * as a Result.
 */
package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.model.Carsharing

interface CheckRepository {

    fun sendCheck(
        csId: String,
        csKey: String,
        check: Check
    ): Result<Carsharing>
}
