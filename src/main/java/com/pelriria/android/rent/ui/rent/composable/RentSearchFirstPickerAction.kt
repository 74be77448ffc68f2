package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.AbsSearchFragment

internal class RentSearchFirstPickerAction(
    private val onPick: (Int) -> Unit
) : Function0<Unit> {
    /**
     * Always passes spotFromRequestCode (the departure picker), so an Int callback fits a no-argument slot.
     */
    override fun invoke(): Unit = onPick.invoke(AbsSearchFragment.spotFromRequestCode)
}
