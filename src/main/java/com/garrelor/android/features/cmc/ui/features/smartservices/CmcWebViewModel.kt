/*
 * View model for the web screen. It takes the URL and title from the CmcWebScreen parameters and
 * serves them to the web activity through WebViewModel. It also exposes a LiveData of one-shot
 * navigation events for NavigableViewModel, which starts empty.
 */
package com.garrelor.android.features.cmc.ui.features.smartservices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.android.core.ui.web.WebViewModel
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.cmc.CmcWebScreen
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.basic.lifecycle.Event

class CmcWebViewModel(params: CmcWebScreen.Params) : ViewModel(),
    WebViewModel,
    NavigableViewModel<NavDirection> {

    override val navigationCommands: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    private val url: String = params.url
    private val title: String = params.title

    override fun getUrl(): String = url

    override fun getTitle(): String = title

    /**
     * Uses the interface's own default hideLoading through its DefaultImpls class.
     */
    override fun hideLoading() = WebViewModel.DefaultImpls.hideLoading(this)
    private var enabled: Boolean = params.openAsServiceHome
    private val closable: Boolean = params.isFavCheckCanBeVisible

    override fun canGoBack(): Boolean = enabled

    override fun setLoading(value: Boolean) {
        // Overwrites the value canGoBack returns, which starts as params.openAsServiceHome.
        enabled = value
    }

    override fun isLoading(): Boolean = closable

}
