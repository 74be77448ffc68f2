package com.garrelor.android.core.ui.loyalty.event

import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfile
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog

/**
 * Delegates to display with this callback; onDisappeared is optional.
 */
fun LoyaltyEventSuccessDialog.Callback.show(
    event: LoyaltyEvent,
    profile: LoyaltyProfile,
    onDisappeared: (() -> Unit)? = null,
) {
    LoyaltyEventSuccessDialog.display(
        this,
        event,
        profile,
        onDisappeared
    )
}

/**
 * Readable on a null callback too.
 */
val LoyaltyEventSuccessDialog.Callback?.isShown: Boolean
    get() = AbsDialog.isDialogShowing(this)
