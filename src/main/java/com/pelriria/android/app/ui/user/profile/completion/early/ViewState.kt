/*
 * A closed set of singleton screen states that EarlyProfileCompletionViewModel moves between, from
 * InProgress to Done.
 */
package com.pelriria.android.app.ui.user.profile.completion.early

sealed class ViewState {
    object InProgress: ViewState()
    object WaitingDriverInfo: ViewState()
    object WaitingAccountDelete: ViewState()
    object WaitingAccountDeleteWithDriverInfoValidation: ViewState()
    object Done: ViewState()
}
