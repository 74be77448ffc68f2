/*
 * Lists the actions a ButtonActionUiModel can carry; NOTHING is its default.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

enum class ProcessActionSubscription {
    NOTHING,
    BUY,
    ACTIVATED,
    TERMINATE,
    CHANGE_PAYMENT,
    REDIRECT,
}
