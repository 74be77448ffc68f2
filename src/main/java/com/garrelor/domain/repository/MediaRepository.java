package com.garrelor.domain.repository;

import com.garrelor.domain.model.Media;
import com.garrelor.kotlin.functional.Result;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaRepository {
    @Nullable
    Object postFile(@NotNull File file, @NotNull Continuation<? super Result<Media>> continuation);

    /**
     * Uploads raw bytes instead of a file; both uploads produce a Media in a Result.
     */
    @Nullable
    Object postRawData(@NotNull byte[] data, @NotNull Continuation<? super Result<Media>> continuation);
}
