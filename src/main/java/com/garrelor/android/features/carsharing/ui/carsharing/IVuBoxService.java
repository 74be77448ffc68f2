/*
 * Declares a service that can disconnect and run a command for a Carsharing, plus a static helper
 * that calls command with a null PendingIntent when none is given.
 */
package com.garrelor.android.features.carsharing.ui.carsharing;

import android.app.PendingIntent;

import com.pelriria.android.core.data.model.Carsharing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVuBoxService {
    void disconnect();

    void command(@NotNull Carsharing carsharing, @Nullable PendingIntent pendingIntent);

    public final static class DefaultImpls {
        /**
         * Bit value 2 in i marks pendingIntent as omitted, so it is replaced by null before
         * calling service.command; any non-null obj throws UnsupportedOperationException instead.
         */
        public static /* synthetic */ void command$default(
                IVuBoxService service,
                Carsharing carsharing,
                PendingIntent pendingIntent,
                int i,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: command");
            } else {
                if ((i & 2) != 0) {
                    pendingIntent = null;
                }

                service.command(carsharing, pendingIntent);
            }
        }
    }
}
