/*
 * Defines the assistant's questions as singletons, each with a title, the answers it offers and a
 * function mapping the picked answer to either a next question or a final CarAssistantResult.
 * Callers walk the flow by passing each pick to processAnswer.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.StringRes
import com.garrelor.kotlin.functional.Either
import com.pelriria.android.app.R

sealed class CarAssistantQuestion(
    @StringRes val titleRes: Int,
    val answers: List<CarAssistantAnswer>,
    val processAnswer: (CarAssistantAnswer) -> Either<CarAssistantQuestion, CarAssistantResult>
) {
    object HowLong : CarAssistantQuestion(
        R.string.unicorn_car_assistant_duration_title,
        listOf(HowLongAnswer.Minutes, HowLongAnswer.Days, HowLongAnswer.Months),
        ::resolveHowLong
    )

    object HowManyDays : CarAssistantQuestion(
        R.string.unicorn_car_assistant_numberofdays_title,
        listOf(HowManyAnswer.NumberOfDays()),
        ::resolveHowMany
    )

    object NowOrLater : CarAssistantQuestion(
        R.string.unicorn_car_assistant_when_title,
        listOf(NowOrLaterAnswer.Now, NowOrLaterAnswer.Later),
        ::resolveNowOrLater
    )
}
