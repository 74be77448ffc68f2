/*
 * Ignores the Context and returns the same pre-built CheckBox on every call.
 */
package com.pelriria.android.rent.ui.rent.composable

import android.content.Context
import android.widget.CheckBox

internal class RentSearchCheckBoxFactory(
    private val checkBox: CheckBox
) : Function1<Context, CheckBox> {
    override fun invoke(context: Context): CheckBox {
        return checkBox
    }
}
