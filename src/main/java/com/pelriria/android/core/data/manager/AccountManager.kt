package com.pelriria.android.core.data.manager

import com.pelriria.android.core.data.source.local.model.User_Selector
import com.pelriria.android.core.data.model.User

/**
 * Blocking counterpart of fetchAuthToken below; call it off the main thread.
 */
interface AccountManager<T> {
    fun saveUser(user: User)
    fun addAccount(token: String?, tokenType: String, accountType: String): Boolean
    fun getAccountsByType(accountType: String): List<T>
    fun removeAccount(): Boolean
    fun getUser(account: T? = null): User?

    fun getUserSelector(): User_Selector
    fun getAuthToken(): String?
    val account: T?

    /**
     * Returns null when there is no account or the token cannot be fetched.
     */
    suspend fun fetchAuthToken(): String?
}
