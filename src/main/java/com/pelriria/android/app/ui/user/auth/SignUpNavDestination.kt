package com.pelriria.android.app.ui.user.auth

/**
 * Screens the sign-up form asks its activity to open, sent once each on
 * SignUpFormViewModel.navigationEvent.
 */
enum class SignUpNavDestination {
    COUNTRY_PICKER,
    TERMS,
    GDPR,
    LOG_IN,
}
