/*
 * Declares asynchronous operations on Check records: uploading one, linking a picture Media,
 * completing, fetching by id or ModelHolder together with a type string, listing processing
 * checks, deleting checks or pictures, and saving a check with its pictures. Each method takes a
 * Kotlin Continuation and returns Object, following the Kotlin suspend convention: the return is
 * either the value or a suspension marker, and the final Result is delivered through the
 * continuation. Most failures travel inside Result. Three write methods also declare Failure
 * exceptions as thrown.
 */
package com.pelriria.android.core.data.repository;

import com.garrelor.kotlin.functional.Failure;
import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Check;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.ModelHolder;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckRepository {

    /**
     * Declares only ServerError, while linkCheckPicture and completeCheckEDL below also declare
     * GenericError, so callers must handle both there.
     */
    Object uploadCheck(
            @NotNull ModelHolder holder,
            @NotNull Check check,
            @NotNull String type,
            @NotNull final Continuation<? super Result<Check>> continuation
    ) throws Failure.ServerError;

    Object linkCheckPicture(
            @NotNull ModelHolder holder,
            @NotNull String type,
            @NotNull Media media,
            @NotNull final Continuation<? super Result<Check>> continuation
    ) throws Failure.GenericError, Failure.ServerError;

    Object completeCheckEDL(
            @NotNull ModelHolder holder,
            @NotNull Check check,
            @NotNull String type,
            @NotNull final Continuation<? super Result<Check>> continuation
    ) throws Failure.GenericError, Failure.ServerError;

    /**
     * The first parameter is named reservationId here, but the matching CheckDataSource method
     * calls it checkId. getReservationCheck below takes a reservationId as well.
     */
    Object getCheck(
            @NotNull String reservationId,
            @NotNull String type,
            @NotNull final Continuation<? super Result<Check>> continuation
    );

    Object getReservationCheck(
            @NotNull String reservationId,
            @NotNull String type,
            @NotNull final Continuation<? super Result<Check>> continuation
    );

    Object getModelHolderCheck(
            @NotNull ModelHolder holder,
            @NotNull String type,
            @NotNull final Continuation<? super Result<Check>> continuation
    );

    Object getProcessingChecks(
            @NotNull final Continuation<? super Result<? extends List<Check>>> continuation
    );

    Object getOrderedProcessingChecks(
            @NotNull final Continuation<? super Result<? extends List<Check>>> continuation
    );

    /**
     * Deletion reports its outcome as a Boolean inside Result rather than handing back the deleted
     * Check or Media.
     */
    Object deleteCheck(
            @NotNull Check check,
            @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    Object deletePicture(
            @NotNull Media picture,
            @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    Object saveCheckWithPictures(
            @NotNull Check check,
            @NotNull final Continuation<? super Result<Check>> continuation
    );
}
