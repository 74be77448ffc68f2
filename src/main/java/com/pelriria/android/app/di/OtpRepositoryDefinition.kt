/*
 * Koin definition for the OTP repository, built from the Application instance and the root remote
 * API; appModule registers it as a single, so both are read once.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.OtpDataRepository
import com.pelriria.android.app.domain.repository.OtpRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

internal val otpRepositoryDefinition: Definition<OtpRepository> = {
    OtpDataRepository(
        context = androidApplication(),
        rootAPI = Remote.root()
    )
}
