package com.pelriria.android.app.ui.user.profile.completion.details;

/**
 * Indicates the status of profile completion sections.
 */
public enum SectionStatus {

    /**
     * NOT_AVAILABLE has ordinal 0 and AVAILABLE has ordinal 1. Reordering swaps them.
     */
    NOT_AVAILABLE,
    AVAILABLE
}
