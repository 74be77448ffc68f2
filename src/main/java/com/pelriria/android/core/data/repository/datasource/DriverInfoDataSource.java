/*
 * Loads, saves and copies DriverInfo through suspend-style methods that return Result.
 * getDriverInfo takes an optional origin string. The nested DefaultImpls helper handles Kotlin
 * default arguments by replacing origin with null when bit 0 of the mask is set. copyDriverInfo
 * takes a user id and a DriverInfoForCodDataModel and yields a DriverInfo.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.DriverInfo;
import com.pelriria.android.core.data.model.DriverInfoForCodDataModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DriverInfoDataSource {

    /**
     * origin may be null. The default-argument helper below passes null when the caller omits it.
     */
    Object getDriverInfo(
        @Nullable String origin,
        @NotNull final Continuation<? super Result<DriverInfo>> continuation
    );

    Object saveDriverInfo(
        @NotNull DriverInfo driverInfo,
        @NotNull final Continuation<? super Result<DriverInfo>> continuation
    );

    Object copyDriverInfo(
        @NotNull String userId,
        @NotNull final DriverInfoForCodDataModel driverInfoForCod,
        @NotNull final Continuation<? super Result<DriverInfo>> continuation
    );

    // region static
    final class DefaultImpls {
        /**
         * Bit 0 of mask means the caller left out origin.
         */
        public static /* synthetic */ Object getDriverInfo$default(DriverInfoDataSource source, String origin, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call, which this helper does not support, so it
            // throws instead of dispatching.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverInfo");
            } else {
                // For example, mask 1 discards whatever origin was passed, while mask 0 keeps the
                // caller's value, even if that value is null.
                if ((mask & 1) != 0) {
                    origin = null;
                }

                // Dispatches through the interface, so the implementation's getDriverInfo runs
                // with the resolved origin and the caller's continuation.
                return source.getDriverInfo(origin, continuation);
            }
        }
    }
    // endregion static
}
