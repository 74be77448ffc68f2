/*
 * Holds a view's four margins as captured before any insets are applied.
 */
package com.pelriria.android.core.common

data class InitialMargin(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
)
