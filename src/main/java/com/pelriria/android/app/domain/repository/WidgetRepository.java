package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.domain.model.ServiceStatus;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WidgetRepository {

    @Nullable
    Object getAll(@Nullable Double latitude, @Nullable Double longitude, @NotNull Continuation<? super Result<? extends List<ServiceStatus>>> $completion);

    final class DefaultImpls {
        /**
         * Bit 1 of mask means latitude was left out and bit 2 means longitude was left out; each
         * missing one becomes null. Example: mask = 3 calls getAll(null, null, continuation). A
         * non-null o always throws.
         */
        public static Object getAll(
                WidgetRepository widgetRepository,
                Double latitude,
                Double longitude,
                Continuation continuation,
                int mask,
                Object o
        ) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            } else {
                if ((mask & 1) != 0) {
                    latitude = null;
                }
                if ((mask & 2) != 0) {
                    longitude = null;
                }
                return widgetRepository.getAll(latitude, longitude, continuation);
            }
        }
    }
}
