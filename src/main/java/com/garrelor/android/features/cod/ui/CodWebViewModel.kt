/*
 * Supplies a web screen with the URL from its navigation params and holds two flags taken from
 * those params. One of them can be changed later through setLoading. Observers read navigation
 * requests from navigationCommands.
 */
package com.garrelor.android.features.cod.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.android.core.ui.web.WebViewModel
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.basic.lifecycle.Event

class CodWebViewModel(params: CodWebScreen.Params) : ViewModel(),
        WebViewModel,
        NavigableViewModel<NavDirection> {

    /**
     * Exposed for the navigation layer to observe; nothing in this class posts to it.
     */
    override val navigationCommands = MutableLiveData<Event<NavigationCommand>>()

    private val url: String = params.url
    private val title: String = ""

    override fun getUrl(): String = url

    override fun getTitle(): String = title

    /**
     * Uses the WebViewModel interface's shared implementation instead of defining its own.
     */
    override fun hideLoading() = WebViewModel.DefaultImpls.hideLoading(this)

    /**
     * Starts from openAsServiceHome; setLoading overwrites it, and canGoBack reports the current
     * value.
     */
    private var loading: Boolean = params.openAsServiceHome
    /**
     * Fixed at construction, so isLoading always returns this, whatever setLoading was given.
     */
    private val closable = params.isFavCheckCanBeVisible

    override fun canGoBack(): Boolean {
        return loading
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun isLoading(): Boolean {
        return closable
    }
}
