package com.garrelor.android.core.ui.broadcast;

import org.jetbrains.annotations.NotNull;

/**
 * Intent action and extra key strings; senders and receivers must use exactly these values to
 * match.
 */
public final class ConstantsKt {

    /**
     * Actions for BROADCAST
     */
    @NotNull
    public static final String BROADCAST_REFRESH_ACTION = "PELRIRIA_BROADCAST_REFRESH";

    /**
     * Extra for {@link android.content.Intent}, asking to refresh the home data
     */
    @NotNull
    public static final String EXTRA_REFRESH_HOME_DATA = "extra.key.refreshHomeData";
}
