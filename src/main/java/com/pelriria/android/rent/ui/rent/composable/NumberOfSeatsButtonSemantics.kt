package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * As an extension on SemanticsPropertyReceiver, it fits a Modifier.semantics block.
 */
fun SemanticsPropertyReceiver.NumberOfSeatsButtonSemantics() {
    // The seats button sets no semantics properties
}
