/*
 * The two answers of the drive question, each passing an illustration drawable and a button label
 * string to CarAssistantAnswer; resolveDriveOrNot handles them.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.app.R

sealed class DriveOrNotAnswer(
    @DrawableRes icon: Int,
    @StringRes title: Int
) : CarAssistantAnswer(icon, title) {
    object Yes : DriveOrNotAnswer(R.drawable.ic_illustrations_steering_wheel, R.string.unicorn_car_assistant_driver_button_yes)
    object No : DriveOrNotAnswer(R.drawable.ic_illustrations_driver, R.string.unicorn_car_assistant_driver_button_no)
}
