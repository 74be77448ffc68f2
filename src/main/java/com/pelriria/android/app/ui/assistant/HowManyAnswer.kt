/*
 * Days-question answer whose NumberOfDays holds a mutable day count per instance.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.app.R

sealed class HowManyAnswer(@DrawableRes icon: Int,
                           @StringRes title: Int) : CarAssistantAnswer(icon, title){
    class NumberOfDays : HowManyAnswer(-1, R.string.unicorn_car_assistant_numberofdays_button_validate) {
        /**
         * Stays -1 until a caller sets it.
         */
        var days = -1
    }
}
