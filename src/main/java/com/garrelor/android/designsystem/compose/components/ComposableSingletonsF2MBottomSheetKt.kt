/*
 * Bundles the composable lambdas behind a demo of F2MBottomSheet as shared fields, so every caller
 * reuses the same instances instead of rebuilding them. Control enters through nestedStateLambda,
 * which calls renderDemo. renderDemo passes the sheet a centered counter button as its main
 * content, lambda2 and lambda3 as sheet content and title, and lazyColumnLambda as the scrollable
 * part.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsF2MBottomSheetKt {

    @JvmField
    val lambda2 = F2MBottomSheetLambda2()

    @JvmField
    val lambda3 = F2MBottomSheetLambda3()

    @JvmField
    val boxLambda = F2MBottomSheetLambda1()

    /**
     * Builds one row of the list: a full-width button labeled with its index, such as "Item 3" for
     * index 3, then a spacer of the theme's item spacing so rows don't touch.
     */
    @JvmField
    val lazyItemsLambda: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        defaultButton(
            text = "Item $index",
            modifier = Modifier.fillMaxWidth(),
            onClick = {}
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
    }

    /**
     * Given as scrollableContent below; items(count = 20) calls lazyItemsLambda with indices 0
     * through 19, and horizontal padding insets every row alike.
     */
    @JvmField
    val lazyColumnLambda: @Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            content = {
                items(count = 20, itemContent = lazyItemsLambda)
            }
        )
    }

    /**
     * Wraps renderDemo so its remembered counter lives in the composition of whoever invokes this
     * lambda.
     */
    @JvmField
    val nestedStateLambda: @Composable () -> Unit = {
        renderDemo()
    }

    @Composable
    private fun renderDemo() {
        // remember keeps the counter across recompositions; without it each recomposition would
        // reset it to 0. Clicking increments state.value, and the Text that reads it recomposes to
        // show the new count.
        val state = remember { mutableStateOf(0) }
        F2MBottomSheet(
            content = @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    content = @Composable {
                        Button(
                            onClick = { state.value++ },
                            modifier = Modifier
                                .align(Alignment.Center),
                            content = {
                                Text("toto${state.value}")
                            }
                        )
                    }
                )
            },
            sheetContent = lambda2,
            sheetTitle = lambda3,
            scrollableContent = lazyColumnLambda,
        )
    }

}
