/*
 * Three bottom sheet positions: collapsed, expanded and half expanded.
 */
package com.pelriria.android.rent.ui.rent.composable;

import androidx.compose.material.ExperimentalMaterialApi;

@ExperimentalMaterialApi
public enum F2MBottomSheetValue {
	Collapsed,
	Expanded,
	HalfExpanded
}
