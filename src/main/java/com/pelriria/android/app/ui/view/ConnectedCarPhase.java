/*
 * Lists the phases of a connected-car process in declaration order.
 */
package com.pelriria.android.app.ui.view;

public enum ConnectedCarPhase {
    START,
    EDL,
    EDL_MIB,
    LAST_CHECK,
    VK_DOWNLOAD,
}
