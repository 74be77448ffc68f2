/*
 * Koin definition for the reservation repository, which combines the Android context, seven remote
 * APIs and the Orm database obtained for that same context.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.ReservationDataRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Registered as a single in appModule, so every Remote accessor here and Orm.get run once, on the
 * first request for ReservationRepository.
 */
internal val reservationRepositoryDefinition: Definition<ReservationRepository> = {
    ReservationDataRepository(
        context = androidContext(),
        profile = Remote.profile(),
        carsharing = Remote.carsharing(),
        parking = Remote.parking(),
        rent = Remote.rent(),
        ride = Remote.ride(),
        charge = Remote.charge(),
        bemo = Remote.bemo(),
        db = Orm.get(androidContext())
    )
}
