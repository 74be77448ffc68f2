/*
 * A predicate over F2MBottomSheetValue that accepts every value, returning true whatever it
 * receives.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
internal object AlwaysTrue : (F2MBottomSheetValue) -> Boolean {
    override fun invoke(it: F2MBottomSheetValue): Boolean = true
}
