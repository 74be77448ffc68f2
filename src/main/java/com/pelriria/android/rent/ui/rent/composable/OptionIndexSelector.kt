/*
 * Binds a fixed option to an (Int) callback: invoking with index 2 calls onOptionChanged(option,
 * 2), passing the index through unchanged.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.InsuranceOption

private class OptionIndexSelector(
    private val onOptionChanged: (InsuranceOption, Int) -> Unit,
    private val option: InsuranceOption,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectIndex(index)
    }

    fun selectIndex(index: Int) {
        onOptionChanged(option, index)
    }
}
