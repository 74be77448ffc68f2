package com.pelriria.android.app.ui.user.profile;

/**
 * Les informations des sections du profile.
 */
public enum MyProfileEntries {
    /**
     * Constant order fixes ordinal() and values() order, so reordering changes both.
     */
    INFOS,
    DRIVER,
    INVOICES,
    DETAILS
}
