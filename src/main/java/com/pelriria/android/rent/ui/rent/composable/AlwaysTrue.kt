package com.pelriria.android.rent.ui.rent.composable

/**
 * Predicate that accepts every F2MBottomSheetValue.
 */
internal object AlwaysTrue : (F2MBottomSheetValue) -> Boolean {
    override fun invoke(it: F2MBottomSheetValue): Boolean = true
}
