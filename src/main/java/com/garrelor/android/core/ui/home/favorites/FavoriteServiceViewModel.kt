/*
 * Holds the current user and a login flag that isUserLogged refreshes, and answers favourite
 * questions against per-email lists kept in PreferencesUtils. Until isUserLogged has delivered a
 * result, loggedIn is false, so every query returns false and adding or removing does nothing. The
 * view model stores the last user the use case returned, and all favourite reads and writes use
 * that user's email.
 */
package com.garrelor.android.core.ui.home.favorites

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.utils.PreferencesUtils
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.User
import com.garrelor.domain.usecase.GetLoggedInUserUseCase

@StabilityInferred(parameters = 0)
class FavoriteServiceViewModel(
        application: Application,
        private val getLoggedInUser: GetLoggedInUserUseCase
): AndroidViewModel(application) {
    private var loggedIn = false
    private var currentUser: User? = null

    fun isUserLogged(callback: (isLoggedIn: Boolean) -> Unit) {
        getLoggedInUser.launchExecute(
            UseCase.None(),
            scope = viewModelScope,
            onResult = {
                it.handle(
                    {
                        currentUser = it
                        // A user counts as logged in only with a non-empty auth token, so a null
                        // user, null token or empty token all give false.
                        loggedIn = currentUser?.authToken?.isNotEmpty() ?: false
                        callback(loggedIn)
                    },
                    {
                        // On failure the cached user is cleared, so later favourite calls see
                        // nobody logged in.
                        currentUser = null
                        loggedIn = false
                        callback(loggedIn)
                    }
                )
            }
        )
    }

    fun isFavoriteLimitReached(): Boolean {
        if (loggedIn) {
            currentUser?.identity?.email?.let { email ->
                val count = PreferencesUtils.getFavorites(getApplication<Application>(),
                    currentUser?.identity?.email!!).size
                // The limit is two favourites: with one stored the count is 1 and this returns
                // false, and with two stored it returns true.
                return count >= 2
            }
        }
        return false
    }

    fun addFavorite(f2MService: F2MService) {
        if (loggedIn) {
            currentUser?.identity?.email?.let { email ->
                if (!isFavorite(f2MService)) {
                    PreferencesUtils.addFavorite(getApplication<Application>(),
                        currentUser?.identity?.email!!,
                        f2MService.serviceType)
                }
            }
        }
    }

    fun removeFavorite(f2MService: F2MService) {
        if (loggedIn) {
            currentUser?.identity?.email?.let { email ->
                if (isFavorite(f2MService)) {
                    PreferencesUtils.removeFavorite(getApplication<Application>(),
                        currentUser?.identity?.email!!,
                        f2MService.serviceType)
                }
            }
        }
    }

    fun isFavorite(f2MService: F2MService): Boolean {
        if (loggedIn) {
            // Favourites are stored per email, so a logged-in user without an email always gets
            // false.
            currentUser?.identity?.email?.let { email ->
                return PreferencesUtils.getFavorites(getApplication<Application>(),
                    currentUser?.identity?.email!!)
                    .contains(f2MService.serviceType)
            }
        }
        return false
    }
}
