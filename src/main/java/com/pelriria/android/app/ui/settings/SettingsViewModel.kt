/*
 * Holds settings state for the fragment: whether an auth token exists, checked once when the model
 * is created, and the app version text. It also runs the delete-account use case on
 * viewModelScope. A success value goes to deleteAccountResult and a failure goes to failures, and
 * the fragment observes both.
 */
package com.pelriria.android.app.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.DeleteUserAccountUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.getVersionName

class SettingsViewModel(
        application: Application,
        private val deleteUserAccountUseCase: DeleteUserAccountUseCase
) : AndroidViewModel(application) {

    private val failures = SingleLiveEvent<Failure>()
    private val deleteAccountResult = SingleLiveEvent<Boolean>()
    /**
     * Starts as false, but init replaces it at once with the real token check.
     */
    private val loggedIn: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    private fun refreshLoggedState() {
        // Logged in means Accounts returns a non-null auth token for the application context.
        loggedIn.value = Accounts.getAuthToken(getApplication<Application>(), null) != null
    }

    private fun handleDeleteAccount(result: Boolean) {
        deleteAccountResult.value = result
    }

    private fun handleFailure(failure: Failure) {
        failures.value = failure
    }

    fun getVersionText(): String = getApplication<Application>().getVersionName()

    fun getFailures(): SingleLiveEvent<Failure> = failures

    fun getDeleteAccountResult(): SingleLiveEvent<Boolean> = deleteAccountResult

    fun getLoggedIn(): LiveData<Boolean> = loggedIn

    fun deleteAccount() {
        // handle sends the Boolean result to handleDeleteAccount and any failure to handleFailure.
        deleteUserAccountUseCase.launchExecute(
                UseCase.None(),
                viewModelScope
        ) { it.handle(this::handleDeleteAccount, this::handleFailure) }
    }


    /**
     * Runs once per view model, so logging in or out elsewhere does not refresh this value while
     * the model lives.
     */
    init {
        refreshLoggedState()
    }
}
