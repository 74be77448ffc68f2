/*
 * Declares the same set of asynchronous Check operations as CheckRepository: upload, picture
 * linking, completion, lookups by check id, reservation id or ModelHolder with a type string,
 * processing lists, deletions, and saving with pictures. Each method takes a Continuation and
 * returns Object under the Kotlin suspend convention, with the outcome wrapped in Result.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Failure;
import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Check;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.ModelHolder;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckDataSource {
    /**
     * Only the three writes that take a ModelHolder declare Failure.ServerError. Unlike
     * CheckRepository's linkCheckPicture and completeCheckEDL, none here declares GenericError.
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
    ) throws Failure.ServerError;

    Object completeCheckEDL(
        @NotNull ModelHolder holder,
        @NotNull Check check,
        @NotNull String type,
        @NotNull final Continuation<? super Result<Check>> continuation
    ) throws Failure.ServerError;

    /**
     * Takes a check id, whereas the matching CheckRepository method names the same String
     * parameter reservationId.
     */
    Object getCheck(
        @NotNull String checkId,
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

    Object deleteCheck(
        @NotNull Check check,
        @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    Object deletePicture(
        @NotNull Media picture,
        @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    /**
     * Yields the Check itself in its Result, unlike the two deletes above, which yield only a
     * Boolean.
     */
    Object saveCheckWithPictures(
        @NotNull Check check,
        @NotNull final Continuation<? super Result<Check>> continuation
    );
}
