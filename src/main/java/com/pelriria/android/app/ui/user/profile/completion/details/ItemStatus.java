package com.pelriria.android.app.ui.user.profile.completion.details;

/**
 * The field status.
 * @property VALID means the field is ready.
 * @property PENDING means the field is under vetting.
 * @property MISSING means the field is not populated.
 */
public enum ItemStatus {

    /**
     * Declaration order gives the natural ordering MISSING < PENDING < VALID for compareTo and
     * ordinal().
     */
    MISSING,
    PENDING,
    VALID
}
