/*
 * Maps profile reads and writes onto ProfileAPI calls and converts between the data-layer
 * UserIdentity and its remote model. updateUser first builds the request body with toBodyModel,
 * which normalizes the phone number through libphonenumber when a country code is given. It then
 * hands the call and the mapper to request from RetrofitDataSource. Finally it turns phone-related
 * server errors into a dedicated repository failure.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.domain.repository.UserRepositoryFailure
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.repository.datasource.ProfileDataSource
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.UserIdentity as UserIdentityRemote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI

internal class ProfileRemoteDataSource(
    private val profileAPI: ProfileAPI
) : ProfileDataSource, RetrofitDataSource {

    /**
     * A single leading plus makes the parse international, so no default region is needed. For
     * example, "+33" and "612345678" parse as "+33612345678", format as "+33 6 12 34 56 78" and
     * come back as "+33612345678".
     */
    private fun getInternationalPhoneNumber(countryCode: String, phoneNumber: String): String {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumberProto: Phonenumber.PhoneNumber = try {
            phoneNumberUtil.parse(
                "+" + countryCode.removePrefix("+") + phoneNumber,
                /* defaultRegion = */ null
            )
        } catch (e: NumberParseException) {
            // On a parse failure the number holds only the raw concatenation, which the formatter
            // returns as is. Unparseable input still reaches the body instead of failing here, and
            // this path does not strip the plus.
            Phonenumber.PhoneNumber().apply { setRawInput(countryCode + phoneNumber) }
        }
        return phoneNumberUtil.format(
            /* number = */ phoneNumberProto,
            /* numberFormat = */ PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        ).replace(" ", "")
    }

    private fun UserIdentity.toBodyModel(
        countryCode: String?
    ): UserIdentityRemote {
        return UserIdentityRemote().also {
            // The phone number is written only when it and a country code are both present.
            // Otherwise the body keeps the remote model's default phone value.
            if (this@toBodyModel.phoneNumber != null
                && countryCode != null
            ) {
                it.phoneNumber = getInternationalPhoneNumber(countryCode, this@toBodyModel.phoneNumber!!)
            }
            it.email = this@toBodyModel.email
            it.firstName = this@toBodyModel.firstName
            it.lastName = this@toBodyModel.lastName
            it.address = this@toBodyModel.address?.toRemoteModel()
        }
    }

    override suspend fun getUserIdentity(authorization: String): Result<UserIdentity> {
        val request = profileAPI.getProfile(
            Remote.auth(authorization)
        )
        return request(request, UserIdentityRemote::toDataModel, UserIdentityRemote())
    }

    override suspend fun updateUser(
        authorization: String,
        data: UserIdentity,
        countryCode: String?
    ): Result<UserIdentity> {
        val request = profileAPI.putProfile(
            Remote.auth(authorization),
            data.toBodyModel(countryCode),
        )
        val result = request(request, UserIdentityRemote::toDataModel, UserIdentityRemote())
        // The check is a case-sensitive substring match on the server message, and a null message
        // never matches. Every other success or error is returned unchanged.
        return if (
            result is Result.Error
            && result.failure is Failure.ServerError
            && result.failure.message?.contains("phone number") == true
        ) {
            Result.Error(UserRepositoryFailure.BadPhoneNumberFailure)
        } else {
            result
        }
    }
}
