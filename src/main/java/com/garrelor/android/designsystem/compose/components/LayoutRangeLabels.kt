/*
 * Draws the two end labels of a range slider inside a box and records how wide each one measures.
 * The start value is shown on the start side and the end value at the center end. Each label is
 * pushed inward by the pixel offset held in its FloatRef. Both labels are formatted by
 * formatValueLabel with the same suffix and flags. A size listener on each label writes its width
 * into the matching MutableState.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Lays out the min and max value labels and reports their measured widths.
 */
internal class LayoutRangeLabels(
    private val minLabelWidth: MutableState<Int>,
    private val labelPrefix: String?,
    private val range: ClosedFloatingPointRange<Float>,
    private val suffix: String?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val textColor: Color,
    private val maxLabelWidth: MutableState<Int>,
    private val minRef: Ref.FloatRef,
    private val maxRef: Ref.FloatRef,
) {

    /**
     * Written as an extension on BoxWithConstraintsScope so that align is available, which means
     * it can only be called inside a box scope.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Has no align, so it takes the box's content alignment. The minRef pixels become dp
        // through the current density, so 90f at density 3 gives 30.dp. The listener is remembered
        // per state object.
        Text(
            modifier = Modifier
                .padding(
                    start = LocalDensity.current
                        .run { minRef.element.toDp() },
                )
                .onSizeChanged(
                    remember(minLabelWidth) { MinLabelWidthListener(labelWidth = minLabelWidth) },
                )
                .withId("${labelPrefix}_current_min_value"),
            text = formatValueLabel(
                value = range.start,
                currency = suffix,
                prefixValue = firstFlag,
                suffixValue = secondFlag,
            ),
            maxLines = 1,
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )

        // Mirrors the min label, but pins itself to CenterEnd and pads from the end by maxRef.
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(
                    end = LocalDensity.current
                        .run { maxRef.element.toDp() },
                )
                .onSizeChanged(
                    remember(maxLabelWidth) { MaxLabelWidthListener(labelWidth = maxLabelWidth) },
                )
                .withId("${labelPrefix}_current_max_value"),
            text = formatValueLabel(
                value = range.endInclusive,
                currency = suffix,
                prefixValue = firstFlag,
                suffixValue = secondFlag,
            ),
            maxLines = 1,
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )
    }
}
