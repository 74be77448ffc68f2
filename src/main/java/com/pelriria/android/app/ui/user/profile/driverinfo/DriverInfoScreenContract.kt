/*
 * Holds the driver info screen's immutable UI state and an event type with no members.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo

import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.UiEvent
import com.pelriria.android.basic.lifecycle.UiState

interface  DriverInfoScreenContract {

  data class State(
    val driverInfoStatus: DriverInfoStatus = DriverInfoStatus.None,
    val documents: List<String> = emptyList(),
    override val failure: Failure? = null,
    override val isLoading: Boolean = false,
  ) : UiState {
    /**
     * Replaces only failure and loading through copy, so the loaded status and document URLs
     * survive loading and error updates.
     */
    override fun updateState(
      failure: Failure?,
      isLoading: Boolean
    ): State = copy(
      failure = failure,
      isLoading = isLoading
    )
  }

  class Event : UiEvent

}
