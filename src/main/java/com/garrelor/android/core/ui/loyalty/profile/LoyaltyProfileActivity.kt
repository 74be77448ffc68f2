/*
 * Shows the loyalty profile screen in a dialog-style activity. The screen's FAB closes the
 * activity, and its earn-more-points action opens the loyalty events dialog.
 */
package com.garrelor.android.core.ui.loyalty.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.core.ui.activity.DialogActivity

class LoyaltyProfileActivity : DialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Free2MoveTheme() {
                LoyaltyProfileScreen(
                    onFabClick = ::finish,
                    onEarnMorePointClick = ::onEarnMorePointClick,
                ) {}
            }
        }
    }

    private fun onEarnMorePointClick() {
        // Shown through supportFragmentManager, so the dialog belongs to this activity.
        LoyaltyEventsDialog.show(supportFragmentManager)
    }

}
