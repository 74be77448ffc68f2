/*
 * Sealed set of menu row kinds: a named header, a section title, and an entry with icon, optional
 * badge flag, click and long-click handlers, content description and button id.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.view.View

sealed class MenuItem {

    data class HeaderItem(
        val name: String
    ) : MenuItem()

    data class SectionItem(
        val title: String
    ) : MenuItem()

    data class EntryItem(
        val title: String,
        val iconId: Int,
        val withBadge: Boolean? = null,
        val onSafeClick: ((View) -> Unit)? = null,
        val onLongClickListener: View.OnLongClickListener? = null,
        val contentDesc: String? = null,
        val btnId: Int? = null
    ) : MenuItem()
}
