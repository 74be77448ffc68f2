package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Spot

/**
 * Body of one appointment field. tag suffixes every id (hint_, input_, img_my_location_,
 * progress_my_location_), so two fields on one screen need different tags to keep ids distinct.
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
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        composeContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun composeContent(composer: Composer, changed: Int) {
        // Masking, then xor, is zero only when the masked bits equal 0b0010. For example, 0b0010
        // gives 0b0010 xor 0b0010 = 0 and can skip, while 0b0011 gives 0b0001 and always
        // recomposes. Skipping also requires composer.f().
        if ((changed and 0b1011 xor 0b0010) == 0 && composer.f()) {
            composer.r()
        } else {
            // Read before any helper is created, so the check at the end sees changes made during
            // this pass.
            val baseline = scope.G()
            scope.J()
            val constrainedLayoutReferences = scope.O()
            val labelReference = constrainedLayoutReferences.a()
            val iconReference = constrainedLayoutReferences.i()
            val inputReference = constrainedLayoutReferences.j()
            val parentModifier = Modifier.d0

            // Location icon, vertically aligned with the input row
            composer.Z(1157296644)
            val inputChanged = composer.y(inputReference)
            var iconConstraints = composer.a0()
            // Rebuilds only when the key changed or the slot still holds Composer.a.a(). Otherwise
            // the stored instance is reused across passes.
            if (inputChanged || iconConstraints === Composer.a.a()) {
                iconConstraints = AppointmentIconConstraints(inputReference)
                composer.S(iconConstraints)
            }
            composer.m0()
            val iconModifier = scope.M(parentModifier, iconReference, iconConstraints as (ConstrainScope) -> Unit)
            IconKt.b(
                PainterResources_androidKt.d(
                    R.drawable.ic_18px_localisation,
                    composer,
                    0,
                ),
                "img_localisation",
                iconModifier,
                surfaceGrey,
                composer,
                56,
                0,
            )

            // Hint shown above the input while no value is set
            composer.Z(-98087526)
            // The group around this branch opens and closes in both cases, so the hint's presence
            // never shifts later cached slots.
            if (!hasValue) {
                composer.Z(1157296644)
                val iconChanged = composer.y(iconReference)
                var labelConstraints = composer.a0()
                if (iconChanged || labelConstraints === Composer.a.a()) {
                    labelConstraints = AppointmentLabelConstraints(iconReference)
                    composer.S(labelConstraints)
                }
                composer.m0()
                val hintModifier = scope.M(parentModifier, labelReference, labelConstraints as (ConstrainScope) -> Unit)
                    .withId("hint_$tag")
                val hintStyle = TextStyle.c(
                    MaterialTheme.a.c(composer, MaterialTheme.b).f(), surfaceGrey, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142,
                    null,
                )
                TextKt.c(
                    label, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, hintStyle,
                    composer, (mask shr 6) and 0xe, 0, 32764,
                )
            }
            composer.m0()

            composer.Z(1618982084)
            // Checked again rather than reused from the hint branch, because that branch runs only
            // when hasValue is false.
            val iconChanged = composer.y(iconReference)
            // Uses `or`, not `||`, so all three composer.y calls run on every pass whatever the
            // earlier results are.
            val inputKeysChanged = composer.y(hasValue as Any?) or iconChanged or composer.y(labelReference)
            var inputConstraints = composer.a0()
            if (inputKeysChanged || inputConstraints === Composer.a.a()) {
                inputConstraints = AppointmentInputConstraints(iconReference, hasValue, labelReference)
                composer.S(inputConstraints)
            }
            composer.m0()
            // These constraints go on the row, not on the text, so the text box and the
            // my-location box are positioned together.
            val tmpModifier = scope.M(parentModifier, inputReference, inputConstraints as (ConstrainScope) -> Unit)

            // Row
            composer.Z(693286680)
            val horizontalArrangement = Arrangement.a.p()
            val alignment = Alignment.a
            val rowMeasurePolicy: MeasurePolicy = RowKt.d(horizontalArrangement, alignment.w(), composer, 0)
            composer.Z(-1323940314)
            val rowDensity: Density = composer.Q(CompositionLocalsKt.i())
            val rowDirection: LayoutDirection = composer.Q(CompositionLocalsKt.p())
            val rowConfiguration: ViewConfiguration = composer.Q(CompositionLocalsKt.u())
            val uiNode = ComposeUiNode.g0
            val rowFactory: () -> ComposeUiNode = uiNode.a()
            val rowContent = LayoutKt.f(tmpModifier)
            if (composer.M() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.n()
            if (composer.J()) {
                composer.g0(rowFactory)
            } else {
                composer.j()
            }
            composer.f0()
            val rowUpdater: Composer = Updater.b(composer)
            // Measure policy, density, direction and view configuration are all read before the
            // node is opened, then applied here.
            Updater.j(rowUpdater, rowMeasurePolicy, uiNode.d())
            Updater.j(rowUpdater, rowDensity, uiNode.b())
            Updater.j(rowUpdater, rowDirection, uiNode.c())
            Updater.j(rowUpdater, rowConfiguration, uiNode.f())
            composer.D()
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.Z(2058660585)
            composer.Z(-678309503)
            val rowScope: RowScope = RowScopeInstance.a

            // Weighted box holding the input text
            val textBoxModifier = RowScope.f(rowScope, parentModifier, 1.0f, false, 2, null)
            composer.Z(733328855)
            val textBoxMeasurePolicy: MeasurePolicy = BoxKt.k(alignment.C(), false, composer, 0)
            composer.Z(-1323940314)
            val textBoxDensity: Density = composer.Q(CompositionLocalsKt.i())
            val textBoxDirection: LayoutDirection = composer.Q(CompositionLocalsKt.p())
            val textBoxConfiguration: ViewConfiguration = composer.Q(CompositionLocalsKt.u())
            val textBoxFactory: () -> ComposeUiNode = uiNode.a()
            val textBoxContent = LayoutKt.f(textBoxModifier)
            if (composer.M() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.n()
            if (composer.J()) {
                composer.g0(textBoxFactory)
            } else {
                composer.j()
            }
            composer.f0()
            val textBoxUpdater: Composer = Updater.b(composer)
            Updater.j(textBoxUpdater, textBoxMeasurePolicy, uiNode.d())
            Updater.j(textBoxUpdater, textBoxDensity, uiNode.b())
            Updater.j(textBoxUpdater, textBoxDirection, uiNode.c())
            Updater.j(textBoxUpdater, textBoxConfiguration, uiNode.f())
            composer.D()
            textBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.Z(2058660585)
            composer.Z(-2137368960)
            val boxScope = BoxScopeInstance.a
            val inputModifier = parentModifier.withId("input_$tag")
            // Falls back to the label for a null spot, a null name or an empty name. A name made
            // only of spaces still counts as a value.
            val inputText = if (spot?.name.isNullOrEmpty()) {
                label
            } else {
                spot?.name.orEmpty()
            }
            val inputStyle = MaterialTheme.a.c(composer, MaterialTheme.b).c()
            TextKt.c(
                inputText, inputModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyle.c(
                    inputStyle,
                    if (spot?.name.isNullOrEmpty()) {
                        surfaceGrey
                    } else {
                        primaryDark
                    },
                    0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 0L, null, 262142, null,
                ),
                composer, 0, 0, 32764,
            )
            // Closes the text box. These five calls mirror its five openings in reverse order.
            composer.m0()
            composer.m0()
            composer.l()
            composer.m0()
            composer.m0()

            // Clickable box holding the "my location" icon or its progress indicator
            val parentModifier2 = rowScope.d(parentModifier, alignment.q())
            // No key here, so the interaction source is created once and then kept while this slot
            // lives.
            composer.Z(-492369756)
            var interactionSource = composer.a0()
            val composerCompanion = Composer.a
            if (interactionSource === composerCompanion.a()) {
                interactionSource = InteractionSourceKt.a()
                composer.S(interactionSource)
            }
            composer.m0()
            composer.Z(1157296644)
            // A new onClick instance rebuilds the invoker. An unchanged one reuses the cached
            // invoker.
            val clickChanged = composer.y(onClick)
            var clickAction = composer.a0()
            if (clickChanged || clickAction === composerCompanion.a()) {
                clickAction = AppointmentClickInvoker(onClick)
                composer.S(clickAction)
            }
            composer.m0()
            val clickableModifier = ClickableKt.c(
                parentModifier2,
                interactionSource as MutableInteractionSource,
                null,
                false,
                null,
                null,
                clickAction as () -> Unit,
                28,
                null,
            )
            composer.Z(733328855)
            val iconBoxMeasurePolicy: MeasurePolicy = BoxKt.k(alignment.C(), false, composer, 0)
            composer.Z(-1323940314)
            val iconBoxDensity: Density = composer.Q(CompositionLocalsKt.i())
            val iconBoxDirection: LayoutDirection = composer.Q(CompositionLocalsKt.p())
            val iconBoxConfiguration: ViewConfiguration = composer.Q(CompositionLocalsKt.u())
            val iconBoxFactory: () -> ComposeUiNode = uiNode.a()
            val iconBoxContent = LayoutKt.f(clickableModifier)
            if (composer.M() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.n()
            if (composer.J()) {
                composer.g0(iconBoxFactory)
            } else {
                composer.j()
            }
            composer.f0()
            val iconBoxUpdater: Composer = Updater.b(composer)
            Updater.j(iconBoxUpdater, iconBoxMeasurePolicy, uiNode.d())
            Updater.j(iconBoxUpdater, iconBoxDensity, uiNode.b())
            Updater.j(iconBoxUpdater, iconBoxDirection, uiNode.c())
            Updater.j(iconBoxUpdater, iconBoxConfiguration, uiNode.f())
            composer.D()
            iconBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.Z(2058660585)
            composer.Z(-2137368960)
            // Icon and spinner are exclusive. Each branch sits in its own group with a different
            // key.
            if (!loading) {
                composer.Z(-35132555)
                val painter: Painter = PainterResources_androidKt.d(R.drawable.ic_18px_geoloc, composer, 0)
                IconKt.b(
                    painter,
                    "img_my_location_$tag",
                    null,
                    primary,
                    composer,
                    8,
                    4,
                )
                composer.m0()
            } else {
                composer.Z(-35132244)
                // The progress id carries tag like the other ids, so several fields stay
                // distinguishable.
                ProgressIndicatorKt.b(
                    SizeKt.C(
                        parentModifier,
                        Dp.g(20f),
                    ).withId("progress_my_location_$tag"),
                    primary,
                    Dp.g(2f),
                    composer,
                    384,
                    0,
                )
                composer.m0()
            }
            // Closes the icon box in reverse order of its openings.
            composer.m0()
            composer.m0()
            composer.l()
            composer.m0()
            composer.m0()

            // Closes the row. This must come after both inner boxes are closed.
            composer.m0()
            composer.m0()
            composer.l()
            composer.m0()
            composer.m0()

            // Ask for a new layout pass when the helpers changed during this composition
            val value = scope.G()
            // Equal values mean no callback. onLayoutChanged runs at most once per pass, after
            // every child is emitted.
            if (value != baseline) {
                onLayoutChanged()
            }
        }
    }
}
