/*
 * Holds a view's four paddings as captured before any insets are applied.
 */
package com.pelriria.android.core.common

data class InitialPadding(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
)
