/*
 * Fetches the user's driver info on creation and again on each refresh. It turns the result into a
 * status plus a list of media URLs for up to four document images.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo

import androidx.lifecycle.viewModelScope
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.User
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.pelriria.android.basic.lifecycle.BaseViewModel
import com.pelriria.android.core.ui.MediaHelper

class DriverInfoViewModel(
  private val uc: GetUserProfileUseCase
) : BaseViewModel<DriverInfoScreenContract.State, DriverInfoScreenContract.Event>(
  DriverInfoScreenContract.State(isLoading = true)
) {

  init {
    // Starts the fetch right away, which matches the initial state built with isLoading = true.
    loadUserProfile()
  }

  fun refresh() {
    // Marks the state as loading before fetching again, so the screen shows progress during a
    // refresh.
    updateLoadingState()
    loadUserProfile()
  }

  private fun loadUserProfile() = uc.launchExecute(
    params = GetUserProfileUseCase.Params(
      policy = GetUserProfileUseCase.GetUserProfilePolicy.DriverInfoOnly
    ),
    scope = viewModelScope
  ) {
    // A User goes to handleUserProfile; the other branch goes to updateUiFailureState.
    it.handle(::handleUserProfile, ::updateUiFailureState)
  }

  private fun handleUserProfile(user: User) {
    updateWithSuccessData { state ->
      val driverInfoText = user.driverInfo
      // A user with no driver info yields status None and, below, an empty document list.
      val driverInfoStatus = driverInfoText?.status ?: DriverInfoStatus.None

      // Order is licence front, licence back, ID front, ID back. Nulls are dropped and repeated
      // slugs kept once, so ["a", "a", null, "b"] becomes ["a", "b"].
      val rawDocuments = listOf(
        driverInfoText?.license?.recto?.slug,
        driverInfoText?.license?.verso?.slug,
        driverInfoText?.idCard?.recto?.slug,
        driverInfoText?.idCard?.verso?.slug,
      ).filterNotNull().distinct()

      val documents = rawDocuments.map {
        MediaHelper.buildMediaUrlForPath(it)
      }

      state.copy(
        driverInfoStatus = driverInfoStatus,
        documents = documents,
      )
    }
  }

  override fun handleEvent(event: DriverInfoScreenContract.Event) {
    TODO("Not yet implemented")
  }
}
