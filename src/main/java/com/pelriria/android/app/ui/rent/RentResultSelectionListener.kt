/*
 * Callback through which a screen reports the Rent the user selected.
 */
package com.pelriria.android.app.ui.rent

import com.pelriria.android.core.data.model.Rent

interface RentResultSelectionListener {
    fun onRentSelected(rent: Rent)
}
