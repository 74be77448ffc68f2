package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.AbsSearchFragment

internal class RentSearchSecondPickerAction(
    private val onPick: (Int) -> Unit
) : Function0<Unit> {
    /**
     * Always passes spotToRequestCode (the return picker), so an Int callback fits a no-argument slot.
     */
    override fun invoke(): Unit = onPick.invoke(AbsSearchFragment.spotToRequestCode)
}
