/*
 * Uploads a vehicle check for one carsharing entry and maps the API response to a Carsharing data
 * model. putCsCheck builds an auth header from the current account and converts the Check into a
 * request body with toBodyCarsharingCheck. It then hands the call to executeSync with a converter
 * and a value built from a Carsharing that holds only csId.
 */
package com.garrelor.carsharing.data.repository

import android.content.Context

import com.garrelor.carsharing.domain.repository.CheckRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.api.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.model.Carsharing

class CheckDataRepository(val context: Context) : CheckRepository,
    RetrofitRepository {

    override fun putCsCheck(csId: String, csKey: String, check: Check): Result<Carsharing> {
        // The header is rebuilt from the account lookup on every upload.
        val eTag = Remote.authHeader(Accounts.getAccount(context, null))
        return executeSync(
            call = Remote.api().uploadCheck(
                csId = csId,
                eTag = eTag,
                key = csKey,
                body = check.toBodyCarsharingCheck()
            ),
            function = { it.toDataModel() },
            value = Carsharing(
                id = csId
            ).toRemoteModel()
        )
    }


}
