/*
 * Shows SimplePopupWithInfo with placeholder title, subtitle and optional text, a three-item list,
 * and an empty trailing lambda that does nothing.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.runtime.Composable

val SimplePopupPreview: @Composable () -> Unit
    @Composable get() = {
        SimplePopupWithInfo(
            "titre",
            "subtitle",
            "optional",
            listOf("element 1", "element 2", "element 3"),
        ) {
        }
    }
