/*
 * Forwards every menu type, null included, unchanged to the fragment's handleMenuType.
 */
package com.pelriria.android.app.ui.navigation.menu

internal class MenuTypeHandler(
    private val fragment: MainMenuFragment
) : (MenuViewModel.MenuType?) -> Unit {
    override fun invoke(type: MenuViewModel.MenuType?) {
        fragment.handleMenuType(type)
    }

}
