/*
 * Koin factory for UpsellRentInsuranceViewModel. It calls a no-argument constructor, so nothing is
 * resolved from the scope and the parameters are unused.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.bookings.upsell.rentinsurance.UpsellRentInsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsellRentInsuranceViewModelDefinition : Function2<Scope, ParametersHolder, UpsellRentInsuranceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpsellRentInsuranceViewModel = UpsellRentInsuranceViewModel()
}
