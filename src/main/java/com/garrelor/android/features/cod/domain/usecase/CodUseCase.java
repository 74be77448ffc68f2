package com.garrelor.android.features.cod.domain.usecase;

import arrow.core.Either;

import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError;
import com.garrelor.kotlin.functional.Failure;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * execute yields Type on the left and UseCaseError on the right; toUseCaseError turns a Failure
 * into that error type.
 */
public interface CodUseCase<Type, Params> {
   @NotNull
   UseCaseError toUseCaseError(@NotNull Failure failure);

   @Nullable
   Object execute(Params params, @NotNull Continuation<? super Either<? extends Type, ? extends UseCaseError>> continuation);
}
