/*
 * Holds one public constant, the notification channel identifier string.
 */
package com.pelriria.android.core.ui.check;

import org.jetbrains.annotations.NotNull;

public final class NotificationWorkerKt {
    @NotNull
    public static final String NOTIFICATION_CHANNEL_ID = "PelriRiaCheck";
}
