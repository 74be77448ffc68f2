/*
 * Supplies a composable that accepts a BoxScope argument and emits nothing, so whatever slot it
 * fills draws no content.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object BadgeContentLambda {
    // Empty badge content for a BadgedBox.
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun renderBadgeContent(badgedBox: BoxScope) {
    }
}
