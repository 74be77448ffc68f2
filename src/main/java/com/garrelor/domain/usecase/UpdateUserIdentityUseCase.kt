/*
 * Updates the stored user's identity by merging caller-supplied fields over the current ones. It
 * loads the user, stops if identity is absent, and sends a rebuilt identity with the user's auth
 * token to updateUser, passing phoneRegion through unchanged.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.Address
import com.garrelor.domain.model.IUserData
import com.garrelor.domain.model.User
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

interface UpdateUserIdentityUseCase : UseCase<User, UpdateUserIdentityUseCase.Params> {
  data class Params(
    val firstname: String?,
    val lastname: String?,
    val phoneRegion: String?,
    val phoneNumber: String?,
    val address: Address?
  )

  class UpdateUserIdentity(private val repo: UserRepository) : UpdateUserIdentityUseCase {
    override suspend fun execute(params: Params): Result<User> {

      // A repository error is returned as is, so no update is attempted.
      val user = when (val either = repo.getUser()) {
        is Result.Error -> return either
        is Result.Success -> either.data
      }

      val identityUser = user.identity ?: return Result.Error(Failure.GenericError("User identity is Null"))
      val authToken = user.authToken

      // A null param keeps the stored value. For example, firstname = null and lastname = "Doe"
      // keeps the current first name and replaces only the last name. None of these fields can be
      // cleared this way.
      val firstName = params.firstname ?: identityUser.firstName
      val lastName = params.lastname ?: identityUser.lastName
      val address = params.address ?: identityUser.address
      val phoneNumber = params.phoneNumber ?: identityUser.phoneNumber

      // Email, language, country, code and company are copied from the current identity, and the
      // final IUserData argument is always passed as null.
      return repo.updateUser(
        authToken, identityUser.copy(
          data = IUserData(
            firstName = firstName,
            lastName = lastName,
            email = identityUser.email,
            phoneNumber = phoneNumber,
            address = address,
            language = identityUser.language,
            country = identityUser.country,
            code = identityUser.code,
            company = identityUser.company,
            null
          )
        ), params.phoneRegion
      )
    }
  }
}
