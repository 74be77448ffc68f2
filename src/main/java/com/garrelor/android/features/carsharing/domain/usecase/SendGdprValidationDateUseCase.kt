/*
 * Sends a GDPR validation date to the journey repository. The date is first formatted with the
 * shared pattern as year-month-day text.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.common.Dates
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface SendGdprValidationDateUseCase : UseCase<Boolean, SendGdprValidationDateUseCase.Params> {
    companion object {
        /**
         * Locale.US gives the same digits on every device locale. The pattern gives a four-digit
         * year and two-digit month and day.
         */
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    data class Params(val validationDAte: Date)

    class SendGdprValidationDate(
        private val repository: JourneyRepository
    ) : SendGdprValidationDateUseCase {
        /**
         * The repository's Result is returned unchanged.
         */
        override suspend fun execute(params: Params): Result<Boolean> =
            repository.sendGdprValidationDate(Dates.formatDate(params.validationDAte, dateFormat))
    }
}
