/*
 * Koin definition that builds the OTP actions use case on the OtpRepository, which appModule
 * registers as a single.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.OtpRepository
import com.pelriria.android.app.domain.usecase.OtpActionsUseCase
import org.koin.core.definition.Definition

internal val otpActionsUseCaseDefinition: Definition<OtpActionsUseCase> = {
    OtpActionsUseCase.OtpActions(repo = get<OtpRepository>())
}
