/*
 * Singleton function that binds an already inflated view to FragmentMainMenuBinding; it holds no
 * state.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.view.View
import com.pelriria.android.app.databinding.FragmentMainMenuBinding

internal object MainMenuBindingFunction : (@JvmSuppressWildcards View) -> FragmentMainMenuBinding {
    override fun invoke(view: View): FragmentMainMenuBinding {
        return FragmentMainMenuBinding.bind(view)
    }
}
