/*
 * Tags toolbar children with F2MToolbarParentData, which the F2MToolbar measure policy reads to
 * choose the measuring order and the collapsed and expanded alignments. Each modifier reuses
 * parent data already produced by another F2MToolbarModifier in the chain, or creates it if there
 * is none. This lets a role and a progress listener be combined on one child.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Parent data modifiers telling the [F2MToolbar] layout how to place and notify its elements
 */
sealed class F2MToolbarModifier : ParentDataModifier {

    class ProgressUpdateListenerModifier(
        private val listener: ProgressListener
    ) : F2MToolbarModifier() {
        override fun Density.modifyParentData(parentData: Any?): F2MToolbarParentData {
            // New data has no content, so a child carrying only a listener is placed at TopStart
            // in both states while still being notified of progress.
            val data = (parentData as? F2MToolbarParentData) ?: F2MToolbarParentData(
                Alignment.TopStart,
                Alignment.TopStart
            )
            data.progressListener = listener
            return data
        }
    }

    class TitleModifier : F2MToolbarModifier() {
        override fun Density.modifyParentData(parentData: Any?): F2MToolbarParentData {
            val data =
                (parentData as? F2MToolbarParentData) ?: F2MToolbarParentData(
                    whenCollapsed = Alignment.Center,
                    whenExpanded = Alignment.Center,
                    content = F2MToolbarContent.Title,
                )
            // Overwrites any alignments or role set earlier in the chain; the layout keeps only
            // the vertical part of these Center alignments.
            data.whenCollapsed = Alignment.Center
            data.whenExpanded = Alignment.Center
            data.content = F2MToolbarContent.Title
            return data
        }
    }

    class UpModifier : F2MToolbarModifier() {
        override fun Density.modifyParentData(parentData: Any?): F2MToolbarParentData {
            val data = (parentData as? F2MToolbarParentData)
                ?: F2MToolbarParentData(
                    whenCollapsed = Alignment.TopStart,
                    whenExpanded = Alignment.CenterStart,
                    content = F2MToolbarContent.Up,
                )
            // Overwrites earlier values: pinned to the top start when collapsed, and vertically
            // centred at the start edge when expanded.
            data.whenCollapsed = Alignment.TopStart
            data.whenExpanded = Alignment.CenterStart
            data.content = F2MToolbarContent.Up
            return data
        }
    }

    abstract override fun Density.modifyParentData(parentData: Any?): F2MToolbarParentData
}
