/*
 * Keeps four no-argument composable lambdas in internal mutable fields; three call the render
 * functions of the selector samples and the fourth calls PreviewRadioButton.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSelectorsKt {

    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        SelectorsSample1.renderSelectorsSample1()
    }

    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        SelectorsSample2.renderSelectorsSample2()
    }

    @JvmField
    internal var lambda3: @Composable () -> Unit = {
        SelectorsSample3.renderSelectorsSample3()
    }

    @JvmField
    internal var lambda4: @Composable () -> Unit = {
        PreviewRadioButton()
    }
}
