/*
 * Wraps each MenuItem kind in a matching UI model, one class per header, section and entry.
 */
package com.pelriria.android.app.ui.navigation.menu

sealed class MenuUIModel {

    class HeaderModel(val item: MenuItem.HeaderItem) : MenuUIModel()

    class SectionModel(val item: MenuItem.SectionItem) : MenuUIModel()

    class EntryModel(val item: MenuItem.EntryItem) : MenuUIModel()
}
