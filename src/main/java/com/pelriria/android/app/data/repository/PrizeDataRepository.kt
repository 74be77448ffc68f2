/*
 * Wraps the prize API for drawing and listing prizes at a given latitude and longitude. It sends
 * the caller's token as an authorization value and passes the responses through request unchanged.
 */
package com.pelriria.android.app.data.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.ModelHolder
import com.pelriria.android.core.data.source.remote.model.Prize
import com.pelriria.android.core.data.source.remote.model.PrizeDraw
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.PrizeAPI

class PrizeDataRepository(
    private val prizeAPI: PrizeAPI
) : PrizeRepository, RetrofitDataSource {

    override fun drawPrize(
            token: String,
            latitude: Double,
            longitude: Double,
            modelHolder: ModelHolder
    ): Result<PrizeDraw> {
        // The draw body is a hand-built JSON string that joins the lowercased holder name and
        // reservation id with a plus sign. For example, name "Car" and id "AB12" give
        // {"modelHolder":"car+ab12"}. A PrizeDraw holding only "lost" is request's third argument.
        return request(
            prizeAPI.draw(
                Remote.auth(token),
                latitude,
                longitude,
                "{\"modelHolder\":" + "\"${modelHolder.name.lowercase()}+${modelHolder.reservationId.lowercase()}\"}"
            ),
            {
                it
            },
            PrizeDraw(null, "lost", null)
        )
    }

    override fun getPrizes(
            token: String,
            latitude: Double,
            longitude: Double
    ): Result<List<Prize>> {
        // Prizes are returned as received, and an empty list is given as request's third argument.
        return request(
            prizeAPI.getPrizes(
                Remote.auth(token),
                latitude,
                longitude
            ),
            {
                it
            },
            listOf()
        )
    }
}
