/*
 * Uploads either a File or a raw byte array through suspend-style calls. Both yield a Media in
 * their Result, so callers receive the same type whichever input they use.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Media;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaDataSource {

    Object postFile(
        @NotNull File file,
        @NotNull final Continuation<? super Result<Media>> continuation
    );

    Object postRawData(
        @NotNull byte[] rawBytes,
        @NotNull final Continuation<? super Result<Media>> continuation
    );
}
