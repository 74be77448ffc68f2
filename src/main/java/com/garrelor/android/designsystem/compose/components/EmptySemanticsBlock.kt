/*
 * A shared semantics block that sets no properties, for modifiers that require one.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val EmptySemanticsBlock: SemanticsPropertyReceiver.() -> Unit = {}
