/*
 * Wraps a user's account operations against a remote API: fetching and updating the profile,
 * posting driver info, email sign-in and sign-up, Facebook and Google sign-up, redirect lookup and
 * account revocation. The profile update builds a remote UserIdentity through buildUserIdentity
 * and formatPhoneNumber, posts driver info first and then PUTs the profile. The token overload of
 * updateUser reads driver info from the server and either stores it locally or falls through to
 * the full update. Sign-in and sign-up hand Retrofit calls to request or requestRaw with a
 * transform lambda, then map known server error descriptions to domain failures.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelriria.android.app.domain.model.Direction
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.RedirectResult
import com.pelriria.android.app.domain.model.SignInFailure
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpParams
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.service.PushNotificationService
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.UniqueModel
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.ServerError
import com.pelriria.android.core.data.source.remote.model.Address
import com.pelriria.android.core.data.source.remote.model.Company
import com.pelriria.android.core.data.source.remote.model.SignUpBundle
import com.pelriria.android.core.data.source.remote.model.SignUpResponse
import com.pelriria.android.core.data.source.remote.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import com.pelriria.android.core.data.model.Address as DataAddress
import com.pelriria.android.core.data.model.Company as DataCompany
import com.pelriria.android.core.data.model.UserIdentity as DataUserIdentity
import com.pelriria.android.core.data.source.local.room.entity.Log as LogEntry
import com.pelriria.android.core.data.source.remote.model.DriverInfo as RmDriverInfo

/**
 * The constructor context is used only by deleteAccount to read the stored auth token;
 * postDriverInfo takes its own nullable context parameter, which shadows this one inside that
 * method.
 */
class UserRepository(
    private val context: Context
) : com.pelriria.android.app.domain.repository.UserRepository, RetrofitDataSource {
    /**
     * Result of updateUser. The synced flag is true only when the token overload found driver info
     * already on the server and skipped the profile PUT; every PUT success carries false.
     */
    sealed class UpdateUserResponse {
        class Succeeded(val userIdentity: UserIdentity, val synced: Boolean) : UpdateUserResponse()
        object BadPhoneNumber : UpdateUserResponse()
        object Failed : UpdateUserResponse()
    }

    /**
     * Runs on the IO dispatcher, and any exception is logged and becomes null, so a null return
     * covers both a thrown error and a null result from Remote.execute.
     */
    suspend fun getUser(accessToken: String): DataUserIdentity? = withContext(Dispatchers.IO) {
        try {
            Remote.execute(
                Remote.profile().getProfile(Remote.auth(accessToken))
            )?.toDataModel()
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    suspend fun updateUser(
        accessToken: String,
        email: String,
        firstName: String,
        lastName: String,
        phoneRegion: String?,
        phoneNumber: String?,
        address: DataAddress? = null,
        company: DataCompany? = null
    ): UpdateUserResponse = withContext(Dispatchers.IO) {
        // The data-layer address and company are converted to their remote models here, because
        // buildUserIdentity works only with remote types.
        val remoteAddress = address?.toRemoteModel()
        val remoteCompany = company?.toRemoteModel()
        // The phone number is set on the identity only when both phoneRegion and phoneNumber are
        // non-null; otherwise it keeps UserIdentity's default.
        val remoteUserIdentity =
            buildUserIdentity(
                email,
                firstName,
                lastName,
                phoneRegion,
                phoneNumber,
                remoteAddress,
                remoteCompany
            )

        val authToken = Remote.auth(accessToken)
        try {
            // DriverInfo.make can yield null, and in that case no driver info is posted but the
            // profile PUT below still runs. postDriverInfo only enqueues its POST, so the PUT does
            // not wait for that POST to finish.
            DriverInfo.make(remoteUserIdentity.toDataModel())?.let {
                postDriverInfo(
                    driverInfo = it,
                    authToken = authToken
                )
            }

            // A non-null profile returned by the server becomes Succeeded with synced set to
            // false; a null result becomes Failed.
            Remote.execute(
                Remote.profile().putProfile(
                    authToken,
                    remoteUserIdentity
                )
            )?.let { UpdateUserResponse.Succeeded(it, false) } ?: UpdateUserResponse.Failed
        } catch (e: Exception) {
            Log.error(e)

            // Bad-phone detection relies on the server's message text. For example, a ServerError
            // whose message contains "phone number" gives BadPhoneNumber, while any other
            // exception, or a ServerError with a null message, gives Failed.
            if (e is ServerError && e.message?.contains("phone number") == true) {
                UpdateUserResponse.BadPhoneNumber
            } else {
                UpdateUserResponse.Failed
            }
        }
    }

    // Builds the profile from the token; it is only pushed when no driver info exists remotely.
    suspend fun updateUser(token: String): UpdateUserResponse = withContext(Dispatchers.IO) {
        // The user is read from the token's claims; when DataUserIdentity.from yields null, an
        // empty UserIdentity is used instead.
        val jwt = DataUserIdentity.from(JsonWebKeys.parseUser(token))
        val user = jwt?.toRemoteModel() ?: UserIdentity()
        val auth = Remote.auth(token)
        // Unlike the other overload, this call sits outside any try, so an exception from
        // Remote.execute propagates to the caller.
        val driverInfos = Remote.execute(Remote.driverInfo().getDriverInfo(auth))
        val driverInfo = driverInfos?.firstOrNull()
        // Only the first driver info entry is used. It is saved locally, and the token-derived
        // user is returned with synced true, without pushing the profile.
        if (driverInfo != null) {
            driverInfo.toDataModel().toLocalModel().saveCascade()
            UpdateUserResponse.Succeeded(user, true)
        } else {
            // The phone region is passed as null, so buildUserIdentity leaves the phone unset even
            // when user.phoneNumber is present. The !! operators throw NullPointerException when
            // the token carries no email or either name.
            updateUser(
                token,
                user.email!!,
                user.firstName!!,
                user.lastName!!,
                null,
                user.phoneNumber,
                user.address?.toDataModel(),
                user.company?.toDataModel()
            )
        }
    }

    /**
     * Registers the device, stores the driver info locally, and posts it to the server only while
     * it lacks a valid remote id. The callback is called only on that POST path, so when the
     * remote id is already valid, it is never invoked.
     */
    fun postDriverInfo(
        driverInfo: DriverInfo,
        authToken: String,
        context: Context? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Device registration runs on every call, before the local save, whether or not a POST
        // follows.
        val current = Device.make()
        PushNotificationService.registerDevice(authToken, current)

        driverInfo.toLocalModel().saveCascade()

        // A valid remote id means the server already holds this record, so the POST and all the
        // callback handling are skipped.
        if (!UniqueModel.isValid(driverInfo.remoteId)) {
            Remote.driverInfo()
                .postDriverInfo(
                    authToken,
                    driverInfo.toRemoteModel()
                )
                .enqueue(object : Callback<RmDriverInfo?> {
                    override fun onResponse(call: Call<RmDriverInfo?>, response: Response<RmDriverInfo?>) {
                        if (response.isSuccessful) {
                            val remote = response.body()
                            if (remote != null) {
                                // Deletes every driver info row the query selects before saving
                                // the server's copy, so the local table ends up holding the record
                                // the server returned rather than a duplicate of the one saved
                                // just before.
                                Orm.get()
                                    .selectFromDriverInfo()
                                    .orderByMRemoteIdDesc()
                                    .toList()
                                    .let(Model::delete)

                                remote.toDataModel().toLocalModel().saveCascade()

                                // The server-assigned id links the barcode log entry to the newly
                                // created driver info record.
                                val remoteId: String = remote.remoteId

                                // The barcode is logged only when it is present and the caller
                                // passed a context; the context is not otherwise read here.
                                if (driverInfo.barcode != null && context != null) {
                                    val log = LogEntry(
                                        topic = "barcode",
                                        level = LogEntry.Level.debug,
                                        message = driverInfo.barcode!!,
                                        modelHolder = ModelHolder(
                                            ModelHolder.Name.DriverInfo,
                                            remoteId,
                                            null
                                        )
                                    )

                                    LogRepository.enqueueLog(log)
                                }

                                if (callback != null) {
                                    // Returning here leaves onResponse, so the later false call is
                                    // skipped; without the return, the callback would receive true
                                    // and then false.
                                    return callback(true)
                                }
                            }

                            // Reached when the response body is null, or when there is no callback
                            // (the invoke is then a no-op).
                            callback?.invoke(false)
                        } else {
                            callback?.invoke(false)
                        }
                    }

                    // Network or conversion failures report false; nothing is retried or saved.
                    override fun onFailure(call: Call<RmDriverInfo?>, t: Throwable) {
                        callback?.invoke(false)
                    }
                })
        }
    }

    /**
     * The third sign-in argument is a fixed string passed as is. The transform swaps any response
     * without a token for an API error response.
     */
    override fun signIn(email: String, password: String): Result<SignInResult> {
        return request(
            call = Remote.root().signIn(
                email,
                password,
                "99y"
            ),
            transform = {
                if (it.token == null) SignUpResponse(error = SignUpResponse.Error.API)
                else it
            },
            defaultValue = SignUpResponse(error = SignUpResponse.Error.API)
        ).let {
            // Only two server descriptions are mapped to specific sign-in failures; any other
            // error, server-side or not, is returned unchanged.
            when (it) {
                is Result.Error -> {
                    var result: Result<SignInResult> = it
                    val failure = it.failure
                    if (failure is Failure.ServerError) {
                        when (failure.description) {
                            "user.email-confirmation.required" -> {
                                result = Result.Error(SignInFailure.EmailConfirmationFailure())
                            }
                            "login.emailOrPassword.invalid" -> {
                                result =
                                        Result.Error(SignInFailure.EmailOrPasswordInvalidFailure())
                            }
                        }
                    }
                    result
                }
                is Result.Success -> {
                    // A success is still checked for a token, and a missing token turns into
                    // AuthTokenNullFailure.
                    it.data.token?.let {
                        Result.Success(SignInResult(it, Provider.EMAIL))
                    } ?: Result.Error(SignInFailure.AuthTokenNullFailure())
                }
            }
        }
    }

    override fun signUp(params: SignUpParams): Result<SignUpResult> {
        val phone = Phonenumber.PhoneNumber()
        // The region and the number are joined into one string and parsed before formatting.
        try {
            // The region is used both as a prefix to the number and as the default region for
            // parsing; the steps match formatPhoneNumber.
            PhoneNumberUtil.getInstance().parse(params.phoneRegion + params.phoneNumber, params.phoneRegion, phone)
        } catch (e: NumberParseException) {
            // When parsing fails, the number is cleared and keeps only the raw joined input, so
            // the formatting below works on a number without parsed fields.
            phone.clear().setRawInput(params.phoneRegion + params.phoneNumber)
        }

        // Spaces are stripped from the international form, so for example "+49 30 123456" becomes
        // "+4930123456".
        val phoneNumber = PhoneNumberUtil.getInstance().format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).replace(" ", "")
        val bundle = SignUpBundle(
            params.email,
            params.firstname,
            params.lastname,
            phoneNumber,
            params.password,
            params.referral,
            params.newsletter
        )

        // requestRaw hands the transform the raw Response. A 204 gives EMAIL_CONFIRMATION_MISSING,
        // a body with a non-empty token is returned as is, a body with a null or empty token gives
        // SERVER_ERROR, and no body at all gives API.
        val result = requestRaw(
            call = Remote.root().signUp(bundle),
            transform = {
                // A 204 answer means the account still awaits email confirmation.
                if (it.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    SignUpResponse(error = SignUpResponse.Error.EMAIL_CONFIRMATION_MISSING)
                } else {
                    it.body()?.let {
                        if (!it.token.isNullOrEmpty()) {
                            it
                        } else {
                            SignUpResponse(error = SignUpResponse.Error.SERVER_ERROR)
                        }
                    } ?: SignUpResponse(error = SignUpResponse.Error.API)
                }
            }
        )

        return when (result) {
            is Result.Error -> {
                var failure: Result<SignUpResult> = result
                // Three server descriptions map to sign-up failures, and
                // "signUp.emailOrPassword.invalid" is treated as an existing account. Any other
                // error is returned unchanged.
                result.failure.let {
                    if (it is Failure.ServerError) {
                        // The apply block runs only when the description is non-null; inside it,
                        // "it" still refers to the failure, so the when reads failure.description.
                        it.description?.apply {
                            when (it.description) {
                                "signUp.email.invalid" -> {
                                    failure = Result.Error(SignUpFailure.EmailInvalidFailure())
                                }
                                "user.email-confirmation.required" -> {
                                    failure =
                                            Result.Error(SignUpFailure.EmailConfirmationFailure())
                                }
                                "signUp.emailOrPassword.invalid" -> {
                                    failure = Result.Error(
                                        SignUpFailure.ExistingAccountFailure()
                                    )
                                }
                            }
                        }
                    }
                }
                failure
            }
            is Result.Success -> {
                // The pending-confirmation marker is checked before the token, so a 204 sign-up
                // yields EmailConfirmationFailure. Otherwise a non-null token gives success, and
                // anything else stays AuthTokenNullFailure.
                result.data.token.let { token ->
                    var failure: Result<SignUpResult> = Result.Error(
                        SignUpFailure.AuthTokenNullFailure()
                    )
                    if (result.data.error == SignUpResponse.Error.EMAIL_CONFIRMATION_MISSING) {
                        failure =
                                Result.Error(SignUpFailure.EmailConfirmationFailure())
                    } else if (token != null) {
                        failure = Result.Success(
                            SignUpResult(
                                token,
                                result.data.isEmailConfirmationRequired == true,
                                Provider.EMAIL
                            )
                        )
                    }
                    failure
                }
            }
        }
    }

    /**
     * Uses the client that does not follow redirects and lists HTTP_CODE_REDIRECT as an accepted
     * code, so the Location header can be read directly. A missing header reaches
     * Direction.fromPath as null.
     */
    override fun redirectUser(url: String): Result<RedirectResult> {
        return requestRaw(
            Remote.rootWithoutRedirects().redirect(url),
            listOf(Remote.HTTP_CODE_REDIRECT)
        ) {
            val redirect = it.headers().get("Location")
            RedirectResult(Direction.fromPath(redirect), redirect)
        }
    }

    /**
     * A response without a token throws AuthTokenNullFailure from inside the transform; social
     * sign-up always reports that no email confirmation is required and passes along the server's
     * isNew flag.
     */
    override fun signUpViaFacebook(token: String): Result<SignUpResult> {
        return request(
            call = Remote.root().signUpFacebook(token),
            transform = {
                val authToken = it.token
                if (authToken != null) {
                    SignUpResult(
                        authToken,
                        false,
                        Provider.FACEBOOK,
                        it.isNew
                    )
                } else {
                    throw SignUpFailure.AuthTokenNullFailure()
                }
            },
            defaultValue = SignUpResponse(error = SignUpResponse.Error.API)
        )
    }

    /**
     * Mirrors signUpViaFacebook, using the Google endpoint and provider.
     */
    override fun signUpViaGoogle(token: String): Result<SignUpResult> {
        return request(
            call = Remote.root().signUpGoogle(token),
            transform = {
                val authToken = it.token
                if (authToken != null) {
                    SignUpResult(
                        authToken,
                        false,
                        Provider.GOOGLE,
                        it.isNew
                    )
                } else {
                    throw SignUpFailure.AuthTokenNullFailure()
                }
            },
            defaultValue = SignUpResponse(error = SignUpResponse.Error.API)
        )
    }

    /**
     * The token comes from the stored account, and a successful revoke call maps to true.
     */
    override fun deleteAccount(): Result<Boolean> {
        val authToken = Accounts.getAuthToken(context, null)
        return request(
            Remote.root().revoke(Remote.auth(authToken)),
            transform = { true },
            defaultValue = Unit
        )
    }

    /**
     * Every other field is copied as given, and a null address or company overwrites the field
     * with null.
     */
    private fun buildUserIdentity(
        email: String,
        firstName: String,
        lastName: String,
        phoneRegion: String? = null,
        phoneNumber: String? = null,
        address: Address? = null,
        company: Company? = null
    ): UserIdentity {
        return UserIdentity().apply {
            if (phoneNumber != null && phoneRegion != null) {
                this.phoneNumber = formatPhoneNumber(phoneRegion, phoneNumber)
            }
            this.email = email
            this.firstName = firstName
            this.lastName = lastName
            this.address = address
            this.company = company
        }
    }

    /**
     * The region is joined in front of the number and also used as the default region; if parsing
     * fails, only the raw joined input is kept before formatting without spaces.
     */
    private fun formatPhoneNumber(region: String, phoneNumber: String): String {
        val newPhoneNumber = Phonenumber.PhoneNumber()
        try {
            PhoneNumberUtil.getInstance().parse(region + phoneNumber, region, newPhoneNumber)
        } catch (e: NumberParseException) {
            newPhoneNumber.clear().setRawInput(region + phoneNumber)
        }

        return PhoneNumberUtil.getInstance().format(
            newPhoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        ).replace(" ", "")
    }
}
