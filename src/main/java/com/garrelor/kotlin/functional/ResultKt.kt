/*
 * Helpers for chaining Result values: a Success payload flows through each transformation, while
 * an Error passes along unchanged, so every step after the first failure is skipped.
 */
package com.garrelor.kotlin.functional

fun <T, R> Result<R>.flatMap(fn: (R) -> Result<T>): Result<T> {
    return when (this) {
        is Result.Success -> fn(data)
        is Result.Error -> this
    }
}

inline fun <R> Result<R>.mapFailure(fn: (Failure) -> Failure): Result<R> {
    return when (this) {
        is Result.Success -> this
        is Result.Error -> Result.Error(fn(failure))
    }
}

/**
 * Runs block only for an Error and returns its value; a Success gives null, as does a block that
 * returns null.
 */
inline fun <T, R> Result<R>.onError(block: (Result.Error) -> T?): T? {
    return when (this) {
        is Result.Error -> block(this)
        else -> null
    }
}

inline fun <T, R> Result<R>.onSuccess(block: (Result.Success<R>) -> T?): T? {
    return when (this) {
        is Result.Success -> block(this)
        else -> null
    }
}

infix fun <T, R> Result<R>.map(fn: (R) -> T): Result<T> {
    // Reuses flatMap by wrapping fn's output with success, so an Error short-circuits just as it
    // does in flatMap.
    return this.flatMap(fn.andThen { success(it) })
}
