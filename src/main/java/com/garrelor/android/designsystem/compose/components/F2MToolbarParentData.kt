/*
 * Mutable per-child record of alignments, role and listener, read by the toolbar measure policy.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.Alignment

data class F2MToolbarParentData(
    var whenCollapsed: Alignment,
    var whenExpanded: Alignment,
    var content: F2MToolbarContent? = null,
    var progressListener: ProgressListener? = null
)
