/*
 * Wraps the scaffold's colours, shapes, sizes and content lambdas in a composable function object
 * that passes four slot lambdas, the bottom sheet state's offset and an offset callback to
 * F2MBottomSheetScaffoldStack. The second slot writes its own measured pixel height into
 * offsetState each time it is positioned. The remembered callback sends the integer it receives to
 * onOffsetChanged, together with that stored height.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
internal class F2MBottomSheetScaffoldChild(
    private val scaffoldState: F2MBottomSheetScaffoldState,
    private val onOffsetChanged: ((id: Int, y: Float) -> Unit)?,
    private val offsetState: MutableState<Float>,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val sheetContent: @Composable () -> Unit,
    private val bodyContent: @Composable (PaddingValues) -> Unit,
    private val peekHeight: Dp,
    private val modifier: Modifier,
    private val shape: Shape,
    private val scrimColor: Color,
    private val handleColor: Color,
    private val strokeWidth: Dp,
    private val sheetColumnContent: @Composable ColumnScope.() -> Unit,
    private val boxContent: @Composable () -> Unit,
    private val snackbarHost: @Composable (SnackbarHostState) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The four slots are positional arguments, so reordering them changes which content lands
        // in which slot. The callback is remembered with onOffsetChanged and offsetState as keys,
        // so the same lambda survives recomposition until either key changes. When onOffsetChanged
        // is null, the callback does nothing.
        F2MBottomSheetScaffoldStack(
            {
                Surface(
                    color = backgroundColor,
                    contentColor = contentColor
                ) {
                    Column {
                        sheetContent()
                        // The body gets bottom padding equal to peekHeight, so a 56.dp peek height
                        // gives the body 56.dp of bottom padding.
                        bodyContent(PaddingValues(bottom = peekHeight))
                    }
                }
            },
            {
                // requiredHeightIn keeps this surface at least peekHeight tall even under smaller
                // constraints. After each layout, the height it reports is the value the offset
                // callback later passes on.
                Surface(
                    modifier
                        .fillMaxWidth()
                        .requiredHeightIn(min = peekHeight)
                        .onGloballyPositioned { offsetState.value = it.size.height.toFloat() },
                    shape = shape,
                    color = scrimColor,
                    contentColor = handleColor,
                    elevation = strokeWidth,
                ) {
                    Column(content = sheetColumnContent)
                }
            },
            {
                Box {
                    boxContent()
                }
            },
            {
                Box {
                    // This host receives the scaffold's own SnackbarHostState, so snackbars shown
                    // through scaffoldState appear here.
                    snackbarHost(scaffoldState.snackbarHostState)
                }
            },
            scaffoldState.bottomSheetState.offset,
            remember(onOffsetChanged, offsetState) {
                { y: Int ->
                    onOffsetChanged?.invoke(
                        y, offsetState.value
                    )
                }
            }
        )
    }

}
