/*
 * These extensions compose functions and chain Either values. mapEither is built on flatMapEither
 * by wrapping the mapped value in Right. onLeft and onRight run a side effect and return the
 * receiver unchanged.
 */
package com.garrelor.kotlin.functional

// functions

fun <A, B, C> ((A) -> B).andThen(f: (B) -> C): (A) -> C = { a -> f(this(a)) }
fun <T, L, R> Either<L, R>.flatMapEither(fn: (R) -> Either<L, T>): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(this.b)
        else -> throw IllegalStateException()
    }
}

/**
 * A Result.Error gives the default and a Result.Success gives its data, just as Left and Right do.
 */
fun <L, R> Either<L, R>.valueOr(default: R): R {
    return when (this) {
        is Either.Left -> default
        is Either.Right -> b
        is Result.Error -> default
        is Result.Success<*> -> data as R
    }
}

fun <T, L, R> Either<L, R>.mapEither(fn: (R) -> T): Either<L, T> = flatMapEither(fn.andThen(this::right))

fun <L, R> Either<L, R>.onLeft(fn: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) fn(this.a)
    return this
}

fun <L, R> Either<L, R>.onRight(fn: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) fn(this.b)
    return this
}
