/*
 * Holds display text, accessibility description, optional label and optional click action.
 */
package com.garrelor.android.designsystem.compose.components

class InformationData(
    val text: String,
    val contentDescription: String,
    val label: String? = null,
    val action: (() -> Unit)? = null
)
