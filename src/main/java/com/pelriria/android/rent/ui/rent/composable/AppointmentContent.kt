/*
 * Lays out a location-selection row inside a ConstraintLayout scope supplied by the caller. The
 * row has a localisation icon at the start, an optional hint above, and an input row holding the
 * spot name and a tappable my-location icon. Each child's placement comes from a constraint object
 * remembered against the layout references it links to, so the same instances are reused across
 * passes unless a reference or hasValue changes. hasValue decides whether the hint exists and
 * where the input row anchors, and loading swaps the my-location icon for a spinner.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Spot

/**
 * tag is appended to the hint, input, my-location and progress ids so several rows can coexist.
 * label serves both as the hint and as the placeholder text.
 */
class AppointmentContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onLayoutChanged: () -> Unit,
    private val hasValue: Boolean,
    private val tag: String,
    private val label: String,
    private val mask: Int,
    private val onClick: (() -> Unit)?,
    private val spot: Spot?,
    private val loading: Boolean,
) {

    @Composable
    fun composeContent() {
        // The enclosing ConstraintLayout resets the scope and compares its helpers after this pass,
        // calling onLayoutChanged when they changed.
        val (labelReference, iconReference, inputReference) = scope.createRefs()
        // Empty base that every child modifier is built from, so each element carries only its own
        // constraints, weight, alignment or id.
        val parentModifier = Modifier

        // Location icon, vertically aligned with the input row
        // Rebuilt only when inputReference changed. Otherwise the stored instance is reused across
        // passes.
        val iconConstraints = remember(inputReference) { AppointmentIconConstraints(inputReference) }
        val iconModifier = with(scope) { parentModifier.constrainAs(iconReference, iconConstraints as (ConstrainScope) -> Unit) }
        Icon(
            painterResource(
                R.drawable.ic_18px_localisation,
            ),
            "img_localisation",
            iconModifier,
            surfaceGrey,
        )

        // Hint shown above the input while no value is set
        if (!hasValue) {
            // Only created while the hint is shown, and keyed on iconReference because the hint is
            // placed relative to the icon.
            val labelConstraints = remember(iconReference) { AppointmentLabelConstraints(iconReference) }
            val hintModifier = with(scope) { parentModifier.constrainAs(labelReference, labelConstraints as (ConstrainScope) -> Unit) }
                .withId("hint_$tag")
            val hintStyle = MaterialTheme.typography.caption.copy(color = surfaceGrey)
            Text(
                label, hintModifier, style = hintStyle,
            )
        }

        // Keyed on hasValue and both references, so flipping hasValue switches the input's anchor.
        val inputConstraints = remember(hasValue, iconReference, labelReference) {
            AppointmentInputConstraints(iconReference, hasValue, labelReference)
        }
        // The input row sits 8dp after the icon and spans to the parent end. Its top is the parent
        // top when hasValue is true, otherwise the hint's bottom.
        val tmpModifier = with(scope) { parentModifier.constrainAs(inputReference, inputConstraints as (ConstrainScope) -> Unit) }

        // Row
        Row(tmpModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Weighted box holding the input text
            val textBoxModifier = parentModifier.weight(1.0f, false)
            // weight(1f, fill = false) offers the text the width left beside the my-location box
            // without forcing it to fill that width.
            Box(textBoxModifier, contentAlignment = Alignment.TopStart) {
                val inputModifier = parentModifier.withId("input_$tag")
                // Falls back to label when spot is null or its name is empty. For example, spot =
                // null shows label in surfaceGrey, while a name such as Central shows that name in
                // primaryDark. Text and colour use the same test, so they always agree.
                val inputText = if (spot?.name.isNullOrEmpty()) {
                    label
                } else {
                    // orEmpty only satisfies the nullable type, since this branch runs only with a
                    // non-empty name.
                    spot?.name.orEmpty()
                }
                val inputStyle = MaterialTheme.typography.body2
                Text(
                    inputText, inputModifier,
                    style = inputStyle.copy(
                        color = if (spot?.name.isNullOrEmpty()) {
                            surfaceGrey
                        } else {
                            primaryDark
                        },
                    ),
                )
            }

            // Clickable box holding the "my location" icon or its progress indicator
            val centeredModifier = parentModifier.align(Alignment.CenterVertically)
            // Remembered so the interaction source survives recomposition; with indication = null
            // the tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The invoker is recreated only when onClick changes identity; with a null onClick the
            // box stays clickable but a tap does nothing.
            val clickAction = remember(onClick) { AppointmentClickInvoker(onClick) }
            val clickableModifier = centeredModifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = clickAction,
            )
            Box(clickableModifier, contentAlignment = Alignment.TopStart) {
                // Icon and spinner are exclusive.
                if (!loading) {
                    val painter: Painter = painterResource(R.drawable.ic_18px_geoloc)
                    Icon(
                        painter,
                        "img_my_location_$tag",
                        tint = primary,
                    )
                } else {
                    // A 20dp spinner with a 2dp stroke in the primary colour, whose id carries
                    // tag.
                    CircularProgressIndicator(
                        parentModifier.size(20.dp).withId("progress_my_location_$tag"),
                        primary,
                        2.dp,
                    )
                }
            }
        }
    }
}
