/*
 * Builds a LoyaltyEventSuccessViewModel for Koin only from injection-time parameters. Nothing is
 * resolved from the scope, so callers must pass both values.
 */
package com.pelriria.android.app.di

import com.garrelor.android.core.ui.loyalty.event.LoyaltyEvent
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessViewModel
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyEventSuccessViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyEventSuccessViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoyaltyEventSuccessViewModel {
        // Order matters: the event must be the first parameter and the profile the second, to
        // match these indexes.
        val event: LoyaltyEvent = params.elementAt(0, LoyaltyEvent::class)
        val profile: LoyaltyProfile = params.elementAt(1, LoyaltyProfile::class)
        return LoyaltyEventSuccessViewModel(
            event,
            profile,
        )
    }
}
