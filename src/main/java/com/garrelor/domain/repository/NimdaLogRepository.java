package com.garrelor.domain.repository;

import org.jetbrains.annotations.NotNull;

public interface NimdaLogRepository {
    /**
     * Synchronous and returns nothing, so callers get no failure signal.
     */
    void logEntry(@NotNull String tag, @NotNull String message);
}
