/*
 * Koin definition for the pass-offer repository, built from the Android context registered with
 * Koin and the pass-offer remote API; androidContext() fails if Koin started without a context.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.PassOfferDataRepository
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val passOfferRepositoryDefinition: Definition<PassOfferRepository> = {
    PassOfferDataRepository(
        context = androidContext(),
        passOfferAPI = Remote.passOffer()
    )
}
