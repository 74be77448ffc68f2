/*
 * The three duration answers, each passing a drawable and a title string to CarAssistantAnswer.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.app.R

sealed class HowLongAnswer(
    @DrawableRes icon: Int,
    @StringRes title: Int
) : CarAssistantAnswer(icon, title) {
    object Minutes : HowLongAnswer(R.drawable.ic_illustrations_minute_ride, R.string.unicorn_car_assistant_duration_button_minutes)
    /**
     * Only Days leads to further questions; Minutes and Months end the flow in resolveHowLong.
     */
    object Days : HowLongAnswer(R.drawable.ic_illustrations_day_ride, R.string.unicorn_car_assistant_duration_button_days)
    object Months : HowLongAnswer(R.drawable.ic_illustrations_month_ride, R.string.unicorn_car_assistant_duration_button_months)
}
