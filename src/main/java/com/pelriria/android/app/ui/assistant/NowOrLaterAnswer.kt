/*
 * Timing-question answers, each passing a drawable and title string to CarAssistantAnswer.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.app.R

sealed class NowOrLaterAnswer(
    @DrawableRes icon: Int,
    @StringRes title: Int
) : CarAssistantAnswer(icon, title) {
    /**
     * Now asks for a day count; Later ends on Rent.
     */
    object Now : NowOrLaterAnswer(R.drawable.ic_illustrations_instant, R.string.unicorn_car_assistant_when_button_now)
    object Later : NowOrLaterAnswer(R.drawable.ic_illustrations_minute_ride, R.string.unicorn_car_assistant_when_button_later)
}
