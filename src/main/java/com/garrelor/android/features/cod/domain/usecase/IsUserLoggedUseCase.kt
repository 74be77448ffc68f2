/*
 * Answers whether a user is logged in by asking the user repository on every call.
 */
package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.repository.UserRepository

class IsUserLoggedUseCase (
  private val repo: UserRepository
) {
  fun isLoggedIn(): Boolean {
    return repo.isLoggedIn()
  }
}
