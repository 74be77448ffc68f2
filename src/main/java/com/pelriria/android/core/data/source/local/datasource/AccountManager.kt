/*
 * Keeps the signed-in user both as an Android account and in the local Orma database.
 * createAccount parses the user from the token data, adds an account named by the email with the
 * user fields as user data, stores the raw data as the auth token, then saves the user locally.
 * Later calls look up the first account of the configured type, fetch the token through the
 * platform's getAuthToken future, and rebuild a User from the stored user-data keys. The blocking
 * token and removal calls each have a suspending counterpart.
 */
package com.pelriria.android.core.data.source.local.datasource

import android.accounts.Account
import android.content.res.Resources
import android.os.Bundle

import androidx.annotation.WorkerThread

import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.ktx.printPhoneInternational
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.User_Selector
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class AccountManager(
    private val res: Resources,
    private val db: OrmaDatabase,
    private val androidAccountManager: android.accounts.AccountManager
) : com.pelriria.android.core.data.repository.datasource.AccountManager {

    companion object {
        /**
         * Keys under which user fields go into account user data; getUser reads them back under
         * the same names.
         */
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_FIRSTNAME = "firstname"
        private const val KEY_USER_LASTNAME = "lastname"
        private const val KEY_USER_EMAIL = "email"
        private const val KEY_USER_PHONE = "phone"
    }

    private fun getUserDao(): User_Selector = db.selectFromUser()

    /**
     * Returns false without any side effect when the data cannot be parsed into a user; otherwise
     * saves the user locally and returns true, even when the account could be neither added nor
     * found.
     */
    override fun createAccount(data: String?, tokenType: String, accountType: String): Boolean {
        JsonWebKeys.parseUser(data)?.let { user ->
            Account(user.email, accountType).also { account ->
                Bundle().apply {
                    putString(KEY_USER_ID, user.remoteId)
                    putString(KEY_USER_FIRSTNAME, user.firstName)
                    putString(KEY_USER_LASTNAME, user.lastName)
                    putString(KEY_USER_EMAIL, user.email)
                    putString(KEY_USER_PHONE, user.printPhoneInternational())
                }.also { bundle ->
                    if (androidAccountManager.addAccountExplicitly(account, null, bundle) ||
                        androidAccountManager.getAccountsByType(accountType).contains(account)
                    ) {
                        // An existing account gets the new token too, but keeps its stored user
                        // data.
                        androidAccountManager.setAuthToken(account, tokenType, data)
                    }
                }
            }
            saveUser(user)
            return true
        }
        return false
    }

    override fun getAccount(): Account? =
        androidAccountManager.getAccountsByType(res.getString(R.string.auth_account_type))
            .let {
                // When several accounts of the type exist, only the first is used.
                if (it.isNotEmpty()) it[0]
                else null
            }

    /**
     * future.result blocks until the platform answers, so this must run off the main thread; any
     * exception there gives null.
     */
    @WorkerThread
    override fun getAuthToken(): String? =
        getAccount()?.let { account ->
            val tokenType = res.getString(R.string.auth_token_type)
            // notifyAuthFailure is true, so the platform may show a notification when
            // authentication fails.
            val future = androidAccountManager.getAuthToken(account, tokenType, null, true, null, null)
            try {
                future.result?.getString("authtoken")
            } catch (_: Exception) {
                null
            }
        }

    override suspend fun getAuthTokenAsync() = suspendCancellableCoroutine<String?> { cont ->
        getAccount()?.let { account ->
            val tokenType = res.getString(R.string.auth_token_type)
            val future = androidAccountManager.getAuthToken(account, tokenType, null, true, null, null)
            try {
                // The coroutine is resumed exactly once, with the token or with null on failure,
                // so callers never see an exception from here.
                cont.resume(future.result.getString("authtoken"))
            } catch (_: Exception) {
                cont.resume(null)
            }
        } ?: cont.resume(null)
    }

    override fun getAccounts(accountType: String) =
        androidAccountManager.getAccountsByType(accountType).toList()

    /**
     * Every field comes straight from account user data, so it holds whatever createAccount
     * stored, with the phone in international form.
     */
    override fun getUser(account: Account?) =
        User(
            firstName = getAccountData(account, KEY_USER_FIRSTNAME),
            lastName = getAccountData(account, KEY_USER_LASTNAME),
            email = getAccountData(account, KEY_USER_EMAIL),
            phoneNumber = getAccountData(account, KEY_USER_PHONE),
            remoteId = getAccountData(account, KEY_USER_ID)
        )

    override fun removeAccount(): Boolean =
        getAccount(res, androidAccountManager)?.let {
            // Uses the synchronous platform removal and returns its result; false when no account
            // of the configured type exists.
            return androidAccountManager.removeAccountExplicitly(it)
        } ?: false

    /**
     * Resumes with the removal result from the callback, or false when no account exists.
     */
    suspend fun removeAccountAsync(): Boolean = suspendCancellableCoroutine<Boolean> { cont ->
        getAccount(res, androidAccountManager)?.let { account ->
            androidAccountManager.removeAccount(account, null, { res ->
                val removed = try {
                    // Reading the callback result can throw when removal failed or was cancelled,
                    // which is counted as not removed.
                    res.result.getBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT)
                } catch (_: Exception) {
                    false
                }
                cont.resume(removed)
            }, null)
        } ?: cont.resume(false)
    }

    /**
     * Same first-account lookup as getAccount(), but with the resources and manager passed in
     * explicitly.
     */
    private fun getAccount(resources: Resources, manager: android.accounts.AccountManager): Account? =
        manager.getAccountsByType(
            resources.getString(R.string.auth_account_type)
        ).let {
            if (it.isEmpty()) null
            else it[0]
        }

    private fun getAccountData(account: Account?, key: String) =
        androidAccountManager.getUserData(account, key)

    override fun saveUser(user: User) {
        user.toLocalModel().saveCascade()
    }
}
