/*
 * On the view's first layout change, adds the start system window inset to its margin.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.view.View
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

internal class ViewCreatedLayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistered first, so this listener acts only once.
        view.removeOnLayoutChangeListener(this)
        view.addSystemWindowInsetToMargin(insetStart = true)
    }

}
