/*
 * Two states, Collapsed and Expanded, for a label in the favorites screen.
 */
package com.pelriria.android.app.ui.smarthome.favorites

enum class LabelState {
    Collapsed,
    Expanded,
}
