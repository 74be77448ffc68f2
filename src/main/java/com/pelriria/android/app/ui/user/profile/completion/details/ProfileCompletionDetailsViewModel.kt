/*
 * Builds the profile-completion details screen. At construction it copies the argument statuses
 * onto every profile item, marks each service section available or not, and publishes the result
 * through a StateFlow. Item clicks and back presses become navigation events on a LiveData that
 * the screen reads through getNavigationEvents. The items and sections are singleton objects with
 * mutable status, so the statuses written here live in those shared objects, not in a per-state
 * copy.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.Address
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.DriverLicense
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.Email
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.FirstName
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.ID
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.LastName
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.PhoneNumber
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.CSRent
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.Park
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.Ride
import com.pelriria.android.app.ui.user.profile.completion.details.SectionStatus.AVAILABLE
import com.pelriria.android.app.ui.user.profile.completion.details.SectionStatus.NOT_AVAILABLE
import com.pelriria.android.basic.lifecycle.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileCompletionDetailsViewModel(
    params: ProfileCompletionDetailsArguments
): ViewModel() {

    /**
     * Starts with the default Ride, Park, CSRent list, which init then fills in through
     * applyArguments.
     */
    private val _stateFlow = MutableStateFlow(ProfileCompletionDetailsViewState())
    val stateFlow: StateFlow<ProfileCompletionDetailsViewState> = _stateFlow.asStateFlow()

    /**
     * Created on first use. Since its value is set directly, onItemClick and onBack must be called
     * on the main thread.
     */
    private val navEvent by lazy { MutableLiveData<Event<ProfileCompletionDetailsNavEvent>>() }

    init {
        applyArguments(params)
    }

    private fun applyArguments(arguments: ProfileCompletionDetailsArguments) {
        val state = stateFlow.value

        arguments.run {
            // Item statuses must be written first, because section availability is computed from
            // the item statuses just set.
            updateItemStatuses(state, arguments)

            updateSectionStatuses(state)
        }

        // The same instance is assigned back, since its sections were already changed in place.
        _stateFlow.value = state
    }

    /**
     * Each item belongs to exactly one section, so each status is copied once. The when is
     * exhaustive over the sealed class, so a new item needs a branch here.
     */
    private fun updateItemStatuses(
        state: ProfileCompletionDetailsViewState,
        arguments: ProfileCompletionDetailsArguments
    ) = state.sections
        .flatMap { it.items }
        .forEach {
            it.status = when (it) {
                FirstName -> arguments.firstName
                LastName -> arguments.lastName
                Email -> arguments.email
                Address -> arguments.address
                PhoneNumber -> arguments.phoneNumber
                ID -> arguments.id
                DriverLicense -> arguments.driverLicense
            }
        }

    // A service is only available when its own items and those of the previous services are all valid
    private fun updateSectionStatuses(
        state: ProfileCompletionDetailsViewState
    ) {
        // If no Ride section is found, the null chain falls back to false and Ride counts as not
        // available.
        val isRideAvailable = state.sections.firstOrNull { it is Ride }
            ?.items
            ?.all { it.status == ItemStatus.VALID }
            ?: false

        // For example, with all Ride items VALID, Address PENDING, and ID and DriverLicense VALID,
        // Ride is AVAILABLE, Park is NOT_AVAILABLE, and through the chain CSRent is NOT_AVAILABLE
        // too.
        val isParkAvailable = isRideAvailable &&
                (state.sections.firstOrNull { it is Park }
                    ?.items
                    ?.all { it.status == ItemStatus.VALID }
                    ?: false)

        val isCSRentAvailable = isParkAvailable &&
                (state.sections.firstOrNull { it is CSRent }
                    ?.items
                    ?.all { it.status == ItemStatus.VALID }
                    ?: false)

        state.sections.forEach {
            it.status = when (it) {
                Ride -> if (isRideAvailable) AVAILABLE else NOT_AVAILABLE
                Park -> if (isParkAvailable) AVAILABLE else NOT_AVAILABLE
                CSRent -> if (isCSRentAvailable) AVAILABLE else NOT_AVAILABLE
            }
        }
    }

    /**
     * Personal-data items lead to Profile and identity documents lead to DriverInfo. The item's
     * status does not change the destination.
     */
    fun onItemClick(item: ProfileItem) {
        navEvent.value = when (item) {
            FirstName,
            LastName,
            Email,
            PhoneNumber,
            Address -> Event(ProfileCompletionDetailsNavEvent.Profile)
            ID,
            DriverLicense -> Event(ProfileCompletionDetailsNavEvent.DriverInfo)
        }
    }

    /**
     * Exposes the navigation stream as read-only LiveData so that only this view model posts
     * events.
     */
    fun getNavigationEvents(): LiveData<Event<ProfileCompletionDetailsNavEvent>> =
        navEvent

    fun onBack() {
        navEvent.value = Event(ProfileCompletionDetailsNavEvent.Back)
    }
}
