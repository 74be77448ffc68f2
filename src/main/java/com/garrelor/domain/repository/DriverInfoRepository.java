package com.garrelor.domain.repository;

import com.garrelor.domain.model.DriverIdentity;
import com.garrelor.domain.model.DriverInfo;
import com.garrelor.domain.model.DriverInfoForCodModel;
import com.garrelor.kotlin.functional.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DriverInfoRepository {
    @Nullable
    Object getCurrentDriverInfo(@NotNull Continuation<? super Result<DriverInfo>> continuation);

    /**
     * userId may be null. getDriverInfo$default passes null when the caller omits it.
     */
    @Nullable
    Object getDriverInfo(@Nullable String userId, @NotNull Continuation<? super Result<DriverInfo>> continuation);

    @Nullable
    Object getDriverInfoRemote(@Nullable String userId, @NotNull Continuation<? super Result<DriverInfo>> continuation);

    @Nullable
    Object updateDriverIdentity(@NotNull DriverIdentity driverIdentity, @NotNull Continuation<? super Result<DriverIdentity>> continuation);

    @Nullable
    Object updateDriverInfoForCod(@NotNull String userId, @NotNull DriverInfoForCodModel driverInfo, @NotNull Continuation<? super Result<DriverInfo>> continuation);

    // Applies the Kotlin default arguments of the interface methods
    public static final class DefaultImpls {
        /**
         * Mask bit 1 means the caller omitted userId, which then becomes null;
         * getDriverInfoRemote$default follows the same rule.
         */
        public static Object getDriverInfo$default(DriverInfoRepository driverInfoRepository, String userId, Continuation continuation, int mask, Object obj) {
            // A non-null obj marks a super call. These default-argument bridges reject such calls
            // before touching userId.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverInfo");
            } else if ((mask & 1) != 0) {
                userId = null;
            }
            return driverInfoRepository.getDriverInfo(userId, continuation);
        }

        public static Object getDriverInfoRemote$default(DriverInfoRepository driverInfoRepository, String userId, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverInfoRemote");
            } else if ((mask & 1) != 0) {
                userId = null;
            }
            return driverInfoRepository.getDriverInfoRemote(userId, continuation);
        }
    }
}
