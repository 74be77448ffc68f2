/*
 * Describes one tutorial page: its title, image, optional instructions, and click and cancel
 * callbacks.
 */
package com.pelriria.android.app.ui.tutorial

import androidx.annotation.DrawableRes

data class TutorialView(
    val title: String,
    val onClick: () -> Unit,
    @DrawableRes val drawableId: Int?,
    val indexed: Boolean = false,
    val instructions: List<String>? = null,
    val onCancel: (() -> Unit)? = null
)
