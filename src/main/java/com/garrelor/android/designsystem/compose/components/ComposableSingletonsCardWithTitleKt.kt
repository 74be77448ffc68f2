/*
 * Holds composable lambdas for two sample cards. One card takes a plain string title with text
 * content, and the other takes a Button as its composable title. Each referenced field is read
 * when the enclosing lambda runs.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsCardWithTitleKt {
    @JvmField
    var cardWithTitleLambda1: @Composable () -> Unit = {
        Text("Some Content")
    }

    @JvmField
    var cardWithTitleLambda2: @Composable () -> Unit = {
        CardWithTitle(
            title = "A Title",
            content = cardWithTitleLambda1
        )
    }

    /**
     * Typed with a RowScope receiver because it fills the Button's content slot.
     */
    @JvmField
    var cardWithTitleLambda3: @Composable RowScope.() -> Unit = {
        Text("button")
    }

    @JvmField
    var cardWithTitleLambda4: @Composable () -> Unit = {
        Button(
            onClick = { },
            content = cardWithTitleLambda3
        )
    }

    @JvmField
    var cardWithTitleLambda5: @Composable () -> Unit = {
        Text("Some Content")
    }

    /**
     * Here the title is a composable rather than a string, unlike lambda2.
     */
    @JvmField
    var cardWithTitleLambda6: @Composable () -> Unit = {
        CardWithTitleContent(
            title = cardWithTitleLambda4,
            content = cardWithTitleLambda5
        )
    }
}
