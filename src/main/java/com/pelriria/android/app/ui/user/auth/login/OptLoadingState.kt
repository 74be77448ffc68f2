package com.pelriria.android.app.ui.user.auth.login

/**
 * Where the code verification screen stands: nothing running, a request or check in flight, the
 * code accepted, or a new code sent in the same session.
 */
enum class OptLoadingState {
    None,
    Loading,
    CodeValidated,
    NewCodeGenerated,
}
