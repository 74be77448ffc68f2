package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.ReservationDataRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * This is a single, so both reservation use cases share this instance. androidContext() throws if
 * Koin started without an Android context.
 */
internal val reservationRepositoryDefinition: Definition<ReservationRepository> = {
    ReservationDataRepository(
        context = androidContext(),
        profileAPI = Remote.profile(),
        ridesharingAPI = Remote.carsharing(),
        parkingAPI = Remote.parking(),
        rentAPI = Remote.rent(),
        rideAPI = Remote.ride(),
        chargeAPI = Remote.charge(),
        bemoAPI = Remote.bemo(),
        datastore = Orm.get(androidContext())
    )
}
