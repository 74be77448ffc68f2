package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Stable

/**
 * State of the persistent bottom sheet in the scaffold.
 *
 * @param drawerState The state of the drawer.
 * @param bottomSheetState The state of the bottom sheet.
 * @param snackbarHostState The [SnackbarHostState] used to show snackbars inside the scaffold.
 */
@ExperimentalMaterialApi
@Stable
class F2MBottomSheetScaffoldState(
    val drawerState: DrawerState,
    val bottomSheetState: F2MBottomSheetState,
    val snackbarHostState: SnackbarHostState
)
