/*
 * Declares a callback whose arguments match those of verifyOtp's onVerified.
 */
package com.pelriria.android.app.ui.user.auth.login

interface OtpListener {
    fun onCodeVerified(token: String, hasDriverInfo: Boolean, postalCode: String?)
}
