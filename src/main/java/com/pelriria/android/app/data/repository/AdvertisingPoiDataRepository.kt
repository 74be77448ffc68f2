/*
 * Fetches advertising points of interest for a map viewport from the carsharing API and converts
 * the response items into AdvertisingPoi objects.
 */
package com.pelriria.android.app.data.repository

import android.content.Context

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.AdvertisingPoiRepository
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.CarsharingAPI
import com.pelriria.android.map.util.Viewport

class AdvertisingPoiDataRepository(
    private val context: Context,
    private val api: CarsharingAPI
) : AdvertisingPoiRepository, RetrofitDataSource {
    override fun fetchAdvertisingPois(viewport: Viewport): Result<List<AdvertisingPoi>> {
        // The call carries an auth header built from the account token and the viewport as JSON
        // with bbox enabled. Items whose conversion yields null are dropped, and an empty list is
        // passed as the third argument.
        return request(
            api.advertisingPois(
                Remote.auth(Accounts.getAuthToken(context, null)),
                viewport.toJson(bbox = true)
            ),
            { it.mapNotNull { poi -> poi.toAdvertisingPoi() } },
            listOf()
        )
    }
}
