/*
 * Adapts an (InsuranceOption, Int) callback to the summary view model: invoking it forwards the
 * option and quantity to changeOptionQuantity through onInsuranceOptionChanged.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

private class InsuranceOptionChangeListener(
    private val model: RPRSummaryViewModel,
) : (InsuranceOption, Int) -> Unit {
    override fun invoke(insurance: InsuranceOption, quantity: Int) {
        onInsuranceOptionChanged(insurance, quantity)
    }

    /**
     * The quantity reaches the model unchanged.
     */
    fun onInsuranceOptionChanged(insurance: InsuranceOption, quantity: Int) {
        model.changeOptionQuantity(insurance, quantity)
    }
}
