/*
 * Loads the signed-in user's profile through GetUserProfileUseCase and publishes it as one
 * MyProfileViewState flow, a refreshing flag and navigation events. Three refresh methods ask for
 * the full profile, driver info only or user info only. Each one raises the refreshing flag and
 * passes its result to a handler that merges it into the cached user and rebuilds the completion
 * summary. updateState then writes the new state and lowers the flag. onWorkStateChanged turns the
 * state of a background document upload into a driver-info status, and the full profile is
 * requested once when the view model is built.
 */
package com.pelriria.android.app.ui.user.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.User
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.data.api.sharedPreferences.PreferencesUtils
import com.pelriria.android.app.ui.user.profile.model.ProfileCompletion
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.ui.MediaHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyProfileViewModel(
    application: Application,
    private val uc: GetUserProfileUseCase,
) : AndroidViewModel(application) {

    private val _isRefreshing: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(value = false)
    }
    private val _navEvent: MutableLiveData<Event<MyProfileEntries>> by lazy {
        MutableLiveData<Event<MyProfileEntries>>()
    }
    private val _state: MutableStateFlow<MyProfileViewState> by lazy {
        MutableStateFlow(
            value = MyProfileViewState(
                profileCompletion = ProfileCompletion(),
            )
        )
    }

    /**
     * The service list is read from preferences once, when the object is built, and never read
     * again. It only decides which service labels go into the available and missing lists.
     */
    private var serviceModelIds = PreferencesUtils.getOrderOfServices(getApplication())

    val navEvent: LiveData<Event<MyProfileEntries>>
        get() = _navEvent
    val state: StateFlow<MyProfileViewState>
        get() = _state.asStateFlow()

    val refreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    /**
     * Holds the last merged user, and stays null until a fetch succeeds. Partial refreshes copy
     * only their own part into it, so fields fetched earlier are kept.
     */
    var user: User? = null

    /**
     * This block runs after serviceModelIds, because it comes later in the class, so the list is
     * already loaded when buildProfileCompletion runs.
     */
    init {
        refreshFullProfile()
    }

    /**
     * The weights add up to 1.0: four identity fields at 0.125 each, street at 0.2 and validated
     * driver info at 0.3. For example, a first name, email and phone with no street and
     * unvalidated driver info gives 0.375. The ride label follows the phone, park follows the
     * street, and rent and carsharing follow validation; each label is added only if its service
     * is configured.
     */
    private fun buildProfileCompletion(user: User?): ProfileCompletion {
        if (user == null) return ProfileCompletion()
        val available = arrayListOf<String>()
        val missing = arrayListOf<String>()
        var progress = 0f

        // A null identity makes every check here false, so ride and park can only land in the
        // missing list.
        with(user.identity) {
            if (!this?.firstName.isNullOrEmpty()) progress += 0.125f
            if (!this?.lastName.isNullOrEmpty()) progress += 0.125f
            if (!this?.email.isNullOrEmpty()) progress += 0.125f
            if (!this?.phoneNumber.isNullOrEmpty()) {
                progress += 0.125f
                if (serviceModelIds.contains(ServiceType.RIDE.modelId)) {
                    available.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_ride))
                }
            } else if (serviceModelIds.contains(ServiceType.RIDE.modelId)) {
                missing.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_ride))
            }
            if (!this?.address?.street.isNullOrEmpty()) {
                progress += 0.2f
                if (serviceModelIds.contains(ServiceType.PARK.modelId)) {
                    available.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_park))
                }
            } else if (serviceModelIds.contains(ServiceType.PARK.modelId)) {
                missing.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_park))
            }
        }
        if (user.driverInfo?.status == DriverInfoStatus.Validated) {
            progress += 0.3f
            available.addAll(getRentAndCarsharingMessages())
        } else {
            missing.addAll(getRentAndCarsharingMessages())
        }

        return ProfileCompletion(progress, available, missing)
    }

    /**
     * Returns the rent label and then the carsharing label, skipping any service not configured.
     * Both branches of the validation check use it, so the same labels move between the two lists.
     */
    private fun getRentAndCarsharingMessages(): List<String> {
        val list = ArrayList<String>()
        if (serviceModelIds.contains(ServiceType.RENT.modelId))
            list.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_rent))
        if (serviceModelIds.contains(ServiceType.CS.modelId))
            list.add(getApplication<Application>().getString(R.string.unicorn_smarthome_service_carsharing))
        return list
    }

    private fun handleDriverInfo(user: User) {
        // When a user is already cached, only driverInfo is replaced, so the identity from an
        // earlier fetch survives a driver-only refresh.
        this@MyProfileViewModel.user = when (val current = this@MyProfileViewModel.user) {
            null -> user
            else -> current.copy(driverInfo = user.driverInfo)
        }
        val status = user.driverInfo?.status ?: DriverInfoStatus.None
        // Always four entries, in this order: license front, license back, ID card front, ID card
        // back. A missing slug is passed on to MediaHelper as null.
        val documents = listOf(
            user.driverInfo?.license?.recto?.slug,
            user.driverInfo?.license?.verso?.slug,
            user.driverInfo?.idCard?.recto?.slug,
            user.driverInfo?.idCard?.verso?.slug,
        ).map { MediaHelper.buildMediaUrlForPath(it) }

        // Completion is built from the merged user, so the identity part still counts even though
        // this fetch returned only driver info.
        updateState(driverInfoStatus = status, documents = documents, completion = buildProfileCompletion(this@MyProfileViewModel.user))
    }

    private fun handleUserInfo(user: User) {
        this@MyProfileViewModel.user = when (val current = this@MyProfileViewModel.user) {
            null -> user
            else -> current.copy(identity = user.identity)
        }
        // The availability flag comes from the fetched user, while completion uses the merged one.
        // The driver status and documents are left as they were in the state.
        updateState(isIdentityAvailable = user.identity != null, completion = buildProfileCompletion(this@MyProfileViewModel.user))
    }

    private fun handleUserProfile(user: User) {
        this@MyProfileViewModel.user = user

        val availability = user.identity != null
        val status = user.driverInfo?.status ?: DriverInfoStatus.None
        val documents = listOf(
            user.driverInfo?.license?.recto?.slug,
            user.driverInfo?.license?.verso?.slug,
            user.driverInfo?.idCard?.recto?.slug,
            user.driverInfo?.idCard?.verso?.slug,
        ).map { MediaHelper.buildMediaUrlForPath(it) }

        updateState(
            isIdentityAvailable = availability,
            driverInfoStatus = status,
            documents = documents,
            completion = buildProfileCompletion(this@MyProfileViewModel.user)
        )
    }

    // Omitted values keep the current state; the error is cleared unless given.
    private fun updateState(
        isIdentityAvailable: Boolean = _state.value.identityAvailable,
        driverInfoStatus: DriverInfoStatus = _state.value.driverInfoStatus,
        documents: List<String> = _state.value.documents,
        completion: ProfileCompletion = _state.value.profileCompletion,
        error: Failure? = null
    ) {
        // Every state write ends the refresh indicator, including failures and updates driven by
        // upload work.
        _isRefreshing.value = false
        _state.value = MyProfileViewState(
            identityAvailable = isIdentityAvailable,
            driverInfoStatus = driverInfoStatus,
            documents = documents,
            profileCompletion = completion,
            failure = error
        )
    }

    /**
     * A null state and any other state, such as FAILED or CANCELLED, fall through to re-read the
     * driver info from the server.
     */
    fun onWorkStateChanged(workState: WorkInfo.State?) {
        when (workState) {
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING -> {
                updateState(driverInfoStatus = DriverInfoStatus.SendingInProgress)
            }
            // refreshUserInfo runs asynchronously, so Pending is set at once. It stays when the
            // user info arrives, because handleUserInfo keeps the current driver status.
            WorkInfo.State.SUCCEEDED -> {
                refreshUserInfo()
                updateState(driverInfoStatus = DriverInfoStatus.Pending)
            }
            else -> {
                refreshDriverInfo()
            }
        }
    }
    fun refreshDriverInfo() {
        _isRefreshing.value = true
        uc.launchExecute(
            params = GetUserProfileUseCase.Params(policy = GetUserProfileUseCase.GetUserProfilePolicy.DriverInfoOnly),
            scope = viewModelScope
        ) {
            it.handle(
                ::handleDriverInfo,
                ::handleFailure
            )
        }
    }

    fun refreshFullProfile() {
        _isRefreshing.value = true
        uc.launchExecute(
            params = GetUserProfileUseCase.Params(),
            scope = viewModelScope
        ) {
            it.handle(
                ::handleUserProfile,
                ::handleFailure
            )
        }
    }

    fun refreshUserInfo() {
        _isRefreshing.value = true
        uc.launchExecute(
            params = GetUserProfileUseCase.Params(policy = GetUserProfileUseCase.GetUserProfilePolicy.UserInfoOnly),
            scope = viewModelScope
        ) {
            it.handle(
                ::handleUserInfo,
                ::handleFailure
            )
        }
    }

    /**
     * Only the error changes; the other fields keep their current values, and the next successful
     * update clears the error again.
     */
    private fun handleFailure(failure: Failure) {
        updateState(error = failure)
    }

    /**
     * Each call posts a new Event through setValue, so it has to be called on the main thread.
     */
    fun postNavEntry(entry: MyProfileEntries) {
        _navEvent.value = Event(value = entry)
    }
}
