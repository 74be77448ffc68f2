/*
 * Base type for assistant answers, each pairing a drawable icon with a string title.
 */
package com.pelriria.android.app.ui.assistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class CarAssistantAnswer(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)
