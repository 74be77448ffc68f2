/*
 * Maps each answer to the assistant's next step: Left carries the next question, Right a final
 * result. Each resolver accepts only its own question's answers and throws IllegalStateException
 * otherwise.
 */
package com.pelriria.android.app.ui.assistant

import com.garrelor.kotlin.functional.Either

/**
 * Chained example: Yes, Days, Now and then 3 days give HowLong, NowOrLater, HowManyDays and
 * finally ProcessRentSearch(3).
 */
internal fun resolveDriveOrNot(answer: CarAssistantAnswer): Either<CarAssistantQuestion, CarAssistantResult> = when (answer) {
    DriveOrNotAnswer.Yes -> Either.Left(CarAssistantQuestion.HowLong)
    DriveOrNotAnswer.No -> Either.Right(CarAssistantResult.Ride)
    else -> throw IllegalStateException()
}

internal fun resolveHowLong(answer: CarAssistantAnswer): Either<CarAssistantQuestion, CarAssistantResult> =
        when (answer) {
            HowLongAnswer.Minutes -> Either.Right(CarAssistantResult.Carsharing)
            HowLongAnswer.Days -> Either.Left(CarAssistantQuestion.NowOrLater)
            HowLongAnswer.Months -> Either.Right(CarAssistantResult.CarOnDemand)
            else -> throw IllegalStateException()
        }

internal fun resolveNowOrLater(answer: CarAssistantAnswer): Either<CarAssistantQuestion, CarAssistantResult> =
        when (answer) {
            NowOrLaterAnswer.Now -> Either.Left(CarAssistantQuestion.HowManyDays)
            NowOrLaterAnswer.Later -> Either.Right(CarAssistantResult.Rent)
            else -> throw IllegalStateException()
        }

/**
 * NumberOfDays is matched by type and its days are forwarded as they are, so the initial -1 passes
 * through if never set.
 */
internal fun resolveHowMany(answer: CarAssistantAnswer): Either<CarAssistantQuestion, CarAssistantResult> =
        when (answer) {
            is HowManyAnswer.NumberOfDays -> Either.Right(CarAssistantResult.ProcessRentSearch(answer.days))
            else -> throw IllegalStateException()
        }
