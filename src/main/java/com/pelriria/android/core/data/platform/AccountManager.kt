/*
 * Implements the account contract on top of the Android system AccountManager. Profile fields are
 * kept as account user data, and the full user is kept in the local Orm database. addAccount
 * parses a token into a user, registers or reuses the system account, stores the token and saves
 * the user locally. getUser later rebuilds a User from that user data and copies permissions from
 * the local row with the same remote id. Token fetching and removal come in blocking and
 * suspending forms, and the suspending ones resume from system callbacks, turning failures into
 * null or false.
 */
package com.pelriria.android.core.data.platform

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.R
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.User_Selector
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.common.IPhone
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AccountManager(
    private val context: Context,
) : com.pelriria.android.core.data.manager.AccountManager<Account> {

    /**
     * Keys for the account user data Bundle; addAccount writes these keys and getUser reads them
     * back, so the two must stay in step.
     */
    companion object {
        private const val KEY_USER_ID = "userId"
        private const val KEY_FIRSTNAME = "firstname"
        private const val KEY_LASTNAME = "lastname"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_PERMISSIONS = "permissions"
        private const val KEY_AGENT = "agent"
    }

    override fun saveUser(user: User) {
        user.toLocalModel().saveCascade()
    }

    /**
     * Returns false only when the token cannot be parsed into a user. Otherwise it returns true
     * even if the account was neither added nor found; in that case no token is set, but the user
     * is still saved locally.
     */
    override fun addAccount(token: String?, tokenType: String, accountType: String): Boolean {
        val userToken = JsonWebKeys.parseUser(token) ?: return false
        val accountManager = android.accounts.AccountManager.get(context)
        // The account is named by the token's email, so a later login with the same email and type
        // reuses this account.
        val account = Account(userToken.email, accountType)
        val userData = Bundle()
        userData.putString(KEY_USER_ID, userToken.remoteId)
        userData.putString(KEY_FIRSTNAME, userToken.firstName)
        userData.putString(KEY_LASTNAME, userToken.lastName)
        userData.putString(KEY_EMAIL, userToken.email)
        userData.putString(
            KEY_PHONE,
            IPhone.printInternational(userToken)
        )
        // addAccountExplicitly returns false when the account already exists. The existing
        // account then gets the new token, but its stored user data is not replaced.
        if (accountManager.addAccountExplicitly(account, null, userData) ||
            accountManager.getAccountsByType(accountType).contains(account)
        ) {
            // Success
            accountManager.setAuthToken(
                account,
                tokenType,
                token
            )
        }

        // Stores the parsed user with its cascade in the local database, where getUser later looks
        // up permissions by remote id.
        saveUser(userToken)
        return true
    }

    override fun getAccountsByType(accountType: String): List<Account> {
        val accounts = android.accounts.AccountManager.get(context).getAccountsByType(accountType)
        return accounts.toList()
    }

    override fun removeAccount(): Boolean {
        val accountManager = android.accounts.AccountManager.get(context)
        val account = Accounts.findAccount(context, accountManager) ?: return false
        return accountManager.removeAccountExplicitly(account)
    }

    override fun getUserSelector(): User_Selector = Orm.get(context).selectFromUser()

    private fun getUserData(
        context: Context, account: Account?,
        key: String
    ): String? =
        android.accounts.AccountManager.get(context).getUserData(account, key)

    /**
     * Blocks on the system future, so it must not run on the main thread. It returns null when
     * there is no account or when reading the result throws; passing true for notifyAuthFailure
     * lets the system post a notification instead of prompting.
     */
    @WorkerThread
    override fun getAuthToken(): String? {
        val account = account ?: return null
        val authToken = android.accounts.AccountManager.get(context).getAuthToken(
            account, context.getString(R.string.auth_token_type), null, true, null, null
        )
        return try {
            authToken.result.getString(android.accounts.AccountManager.KEY_AUTHTOKEN)
        } catch (ex: Exception) {
            null
        }

    }

    /**
     * Non-blocking form of getAuthToken: the callback resumes the coroutine exactly once, and the
     * null handler means the callback runs on the main thread.
     */
    override suspend fun fetchAuthToken(): String? {
        val account = account ?: return null
        return suspendCancellableCoroutine<String?> { continuation ->
            android.accounts.AccountManager.get(context).getAuthToken(
                account,
                context.getString(R.string.auth_token_type),
                null,
                true,
                { future ->
                    // Reading result in the callback does not wait, the request is done. Any failure
                    // resumes with null rather than throwing.
                    try {
                        continuation.resume(future.result.getString(android.accounts.AccountManager.KEY_AUTHTOKEN))
                    } catch (e: Exception) {
                        continuation.resume(null)
                    }
                },
                null
            )
        }
    }

    /**
     * Queries the system on every access rather than caching: no accounts of the configured type
     * gives null, and with several, the first in the returned array is used.
     */
    override val account: Account?
        get() {
            val accounts = android.accounts.AccountManager.get(context)
                .getAccountsByType(context.getString(R.string.auth_account_type))

            return if (accounts.isEmpty()) null else accounts[0]
        }

    /**
     * Builds the user from stored user data, then sets permissions only if a local user with the
     * same non-empty remote id exists and its permissions are non-null; otherwise permissions keep
     * whatever value User starts with.
     */
    override fun getUser(account: Account?): User {
        val user = User(getUserData(context, account, KEY_USER_ID)).apply {
            firstName = getUserData(context, account, KEY_FIRSTNAME)
            lastName = getUserData(context, account, KEY_LASTNAME)
            email = getUserData(context, account, KEY_EMAIL)
            phoneNumber = getUserData(context, account, KEY_PHONE)
        }
        user.remoteId?.let { remoteId ->
            if (remoteId.isNotEmpty()) {
                getUserSelector()
                        .mRemoteIdEq(user.remoteId!!)
                        .valueOrNull()
                        ?.let { localUser ->
                            localUser.permissions?.let {
                                user.permissions = it
                            }
                        }
            }
        }
        return user
    }

    /**
     * Callback form of removeAccount; it resumes with the system's boolean result, or false when
     * no account is found or reading the result throws.
     */
    suspend fun removeAccountAsync(): Boolean = suspendCancellableCoroutine { continuation ->
        val accountManager = android.accounts.AccountManager.get(context)
        val account = Accounts.findAccount(context, accountManager)
        // Returning right after resuming keeps the removal request from starting and the
        // continuation from being resumed a second time.
        if (account == null) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        accountManager.removeAccount(account, null, { it -> continuation.resume(try { it.result.getBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT) } catch (e: Exception) { false }) }, null)
    }
}
