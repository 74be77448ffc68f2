/*
 * Binds the library's loyalty success dialog callback to SignUpActivity.
 */
package com.pelriria.android.app.ui.user.auth

import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessDialog

class SignUpLoyaltyDialogCallback(activity: SignUpActivity) : LoyaltyEventSuccessDialog.Callback(activity) {}
