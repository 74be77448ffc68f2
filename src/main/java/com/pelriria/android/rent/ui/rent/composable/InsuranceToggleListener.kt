/*
 * Adapts an (InsuranceOption, Boolean) callback to the summary view model: invoking it hands the
 * option and the requested enabled flag to toggleInsurance through onInsuranceToggled.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

private class InsuranceToggleListener(
    private val model: RPRSummaryViewModel,
) : (InsuranceOption, Boolean) -> Unit {
    override fun invoke(insuranceOption: InsuranceOption, enabled: Boolean) {
        onInsuranceToggled(insuranceOption, enabled)
    }

    /**
     * The flag reaches the model exactly as received.
     */
    fun onInsuranceToggled(insuranceOption: InsuranceOption, enabled: Boolean) {
        model.toggleInsurance(insuranceOption, enabled)
    }
}
