/*
 * Five phases, in declaration order, which sets each constant's ordinal and compareTo result.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

enum class ConnectedCarPhase {
    START,
    EDL,
    EDL_MIB,
    LAST_CHECK,
    VK_DOWNLOAD;
}
