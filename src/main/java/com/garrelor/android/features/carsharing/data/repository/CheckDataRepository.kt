/*
 * Uploads a vehicle check for one carsharing entry to the remote carsharing API and maps the reply
 * into a data model.
 */
package com.garrelor.android.features.carsharing.data.repository

import android.content.Context
import com.garrelor.android.features.carsharing.domain.repository.CheckRepository
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource

class CheckDataRepository(
    val context: Context
) : CheckRepository, RetrofitDataSource {
    override fun check(
        csId: String,
        csKey: String,
        check: Check
    ): Result<Carsharing> {
        // The request authenticates with the account's token and sends the check converted by
        // toBodyCarsharingCheck. The defaultValue handed to request is a remote Carsharing that
        // carries only csId.
        return request(
            call =
                Remote.carsharing().uploadCheck(
                    csId,
                    Remote.auth(Accounts.getAuthToken(context, null)),
                    csKey,
                    check.toBodyCarsharingCheck()
                ),
            transform = { it.toDataModel() },
            defaultValue =
                Carsharing(
                    remoteId = csId
                ).toRemoteModel()
        )
    }
}
