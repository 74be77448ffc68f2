/*
 * Builds the carsharing screen's Compose content, which has three parts: a bottom sheet scaffold,
 * a details overlay animated by detailsEnabled, and a modal terms sheet. The holder class bundles
 * the fragment, that flag, the host ComposeView and two FAB visibility states, and the extension
 * composable reads them as its receiver. The scaffold state is created first and stored on
 * fragment.bottomSheetState, and BottomSheetScaffold then reads it back from there. One modal
 * sheet state is shared by two parts: the LaunchedEffect that shows it when a details item
 * appears, and termsBottomSheet, which renders the terms from payViewModel.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import com.garrelor.android.designsystem.utils.createMultipleEventsCutter
import com.pelriria.android.app.ui.payment.termsBottomSheet

/**
 * Receiver for the composable below; fabState and fabSecondaryState are passed to the FAB
 * composable unchanged.
 */
private class CarsharingFragmentOnCreateViewContent(
    val fragment: CarsharingFragment,
    val detailsEnabled: Boolean,
    val composeView: ComposeView,
    val fabState: State<Boolean>,
    val fabSecondaryState: State<Boolean>,
)

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
@Suppress("OPT_IN_USAGE")
private fun CarsharingFragmentOnCreateViewContent.composeBottomSheetContent() {
    /**
     * The state is stored on the fragment so code outside composition can reach it. remember means
     * the initial value is worked out only on the first composition. A collapse is refused while
     * fragment.detailsVisible is true, and every other change is allowed.
     */
    fragment.bottomSheetState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = remember { BottomSheetState(
                initialValue = if ((fragment.getDetailsItem() != null && !detailsEnabled) || fragment.expandedSheetItem() != null || fragment.hasDetailsVisible()) BottomSheetValue.Expanded else BottomSheetValue.Collapsed,
                confirmStateChange = { if (it == BottomSheetValue.Collapsed) !fragment.detailsVisible else true },
            ) },
        )

    BottomSheetScaffold(
            // Peek height depends on which details are currently shown
            sheetPeekHeight = when {
                // Branches are checked in order, so a selected item gets 635.dp even if
                // isIntermediate also holds. With details disabled and details visible, the height
                // is 160.dp plus the navigation bar inset.
                detailsEnabled && fragment.getDetailsItem() != null && fragment.getDetailsItem()!!.isSelected() -> 635.dp
                detailsEnabled && fragment.getDetailsItem() != null && fragment.getDetailsItem()!!.isIntermediate() -> 545.dp
                !detailsEnabled && fragment.hasDetailsVisible() -> 160.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                detailsEnabled -> 530.dp
                else -> 0.dp
            },
            sheetContent = {
                renderBottomSheet(fragment, detailsEnabled, composeView)
            },
        scaffoldState = fragment.bottomSheetState,
            floatingActionButton = {
                composeFloatingActionButton(fragment, fabState, fabSecondaryState, detailsEnabled)
            },
            floatingActionButtonPosition = FabPosition.Center,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            content = {
                composeVisibilityContent(fragment, detailsEnabled, composeView)
            }
        )


    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    /**
     * Keyed on the details item, so the effect restarts whenever the item changes. It shows the
     * modal sheet only when the new item is non-null and never hides it.
     */
    LaunchedEffect(fragment.getDetailsItem()) {
        fragment.getDetailsItem()?.let {
            modalBottomSheetState.show()
        }
    }
    val termsState = fragment.payViewModel.terms().observeAsState()
    /**
     * remember keeps one cutter across recompositions, so every close click goes through the same
     * instance.
     */
    val cutter = remember {
        MultipleEventsCutter.companion.createMultipleEventsCutter()
    }
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = detailsEnabled,
            enter = expandVertically(),
            exit = shrinkVertically(),
            content = {
                composeVisibilityContent(fragment, cutter, modalBottomSheetState)
            }
        )
    }
    termsBottomSheet(
        bottomSheetState = modalBottomSheetState,
        termsContent = termsState.value,
        onTermsSelected = {
            fragment.handleTerms(it)
        },
        onCloseClick = {
            cutter.cut { fragment.onTermsClosed() }
        },
    )
}
