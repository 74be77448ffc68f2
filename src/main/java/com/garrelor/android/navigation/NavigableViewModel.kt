/*
 * Lets a view model publish navigation commands as Event values through LiveData. Implementers
 * back navigationCommands with a MutableLiveData and call these extension helpers on it, each
 * passing one NavigationCommand to setEvent.
 */
package com.garrelor.android.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.basic.lifecycle.setEvent
import kotlinx.coroutines.CoroutineScope

interface NavigableViewModel<T: NavDirection> {

    val navigationCommands: LiveData<Event<NavigationCommand>>

    /**
     * Works only when the implementer is also a ViewModel; otherwise the cast throws
     * ClassCastException.
     */
    fun getViewModelScope(): CoroutineScope = (this as ViewModel).viewModelScope

    fun MutableLiveData<Event<NavigationCommand>>.navigateTo(
        direction: NavDirection
    ) = setEvent(NavigationCommand.To(direction))

    fun MutableLiveData<Event<NavigationCommand>>.navigateForResult(
        direction: NavDirection
    ) = setEvent(NavigationCommand.ToForResult(direction))

    /**
     * Unlike the other helpers, this one accepts only the implementer's own direction type T.
     */
    fun MutableLiveData<Event<NavigationCommand>>.navigateToPrevious(
        direction: T
    ) = setEvent(NavigationCommand.ToPrevious(direction))

    fun MutableLiveData<Event<NavigationCommand>>.navigateBack() =
        setEvent(NavigationCommand.Back)

    /**
     * The result defaults to null when the screen finishes without one.
     */
    fun MutableLiveData<Event<NavigationCommand>>.finish(
        result: Any? = null
    ) = setEvent(NavigationCommand.Finish(result))

}
