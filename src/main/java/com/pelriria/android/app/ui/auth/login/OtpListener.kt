package com.pelriria.android.app.ui.auth.login

interface OtpListener {
    /**
     * Parameters match the verifyOtp callback; postalCode may be null.
     */
    fun onOtpVerified(token: String, hasDriverInfo: Boolean, postalCode: String?)
}
