/*
 * Holds three composable lambdas in mutable fields, each paired with a read-only property that
 * rereads its field on every access; one of them runs with a BoxScope receiver.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsProgressIndicatorKt {

    @JvmField
    internal var composableLambda1: @Composable () -> Unit = circularProgressSample

    /**
     * Returns whatever composableLambda1 holds at the moment of the call, so a reassigned field
     * shows up here.
     */
    val lambda1: @Composable () -> Unit
        get() = composableLambda1

    @JvmField
    internal var composableLambda2: @Composable BoxScope.() -> Unit = stepperIndicatorBoxContent

    val lambda2: @Composable BoxScope.() -> Unit
        get() = composableLambda2

    @JvmField
    internal var composableLambda3: @Composable () -> Unit = circularProgressBoxSample

    val lambda3: @Composable () -> Unit
        get() = composableLambda3
}
