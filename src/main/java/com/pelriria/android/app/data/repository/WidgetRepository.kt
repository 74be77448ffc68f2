/*
 * Serves the domain widget repository contract from the Retrofit WidgetAPI by passing the widget
 * call, a mapper and a default response to request from RetrofitDataSource.
 */
package com.pelriria.android.app.data.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.source.remote.model.ResponseWidget
import com.pelriria.android.core.data.source.remote.model.mapper.toData
import com.pelriria.android.core.data.model.mapper.toDomainServiceStatus
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.WidgetAPI
import com.pelriria.android.core.domain.model.ServiceStatus

class WidgetRepository(private val widgetAPI: WidgetAPI) :
    com.pelriria.android.app.domain.repository.WidgetRepository, RetrofitDataSource {
    /**
     * Null coordinates go to getWidgets unchanged; the mapper turns the response into data items
     * with toData and then each item into a ServiceStatus.
     */
    override suspend fun getAll(latitude: Double?, longitude: Double?): Result<List<ServiceStatus>> =
        request(
            widgetAPI.getWidgets(latitude, longitude),
            { it.toData().map { item -> item.toDomainServiceStatus() } },
            ResponseWidget()
        )
}
