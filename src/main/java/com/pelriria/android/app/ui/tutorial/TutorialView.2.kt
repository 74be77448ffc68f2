package com.pelriria.android.app.ui.tutorial

import androidx.annotation.DrawableRes

/**
 * onClick fires only from the last page's button; a null onCancel hides cancel.
 */
data class TutorialView(
    val title: String,
    val onClick: (() -> Unit),
    @DrawableRes val drawableId: Int?,
    val indexed: Boolean,
    val instructions: List<String>?,
    val onCancel: (() -> Unit)?
)
