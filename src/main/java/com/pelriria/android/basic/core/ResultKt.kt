/*
 * Chaining helpers where an Error passes through with its original Failure.
 */
package com.pelriria.android.basic.core

/**
 * A Success holding null does not count.
 */
val Result<*>.isSuccess get() = this is Result.Success<*> && data != null

fun <T, R> Result<R>.flatMap(fn: (R) -> Result<T>): Result<T> = when (this) {
    is Result.Success -> fn(data)
    is Result.Error -> Result.Error(exception)
}

fun <T, R> Result<R>.map(fn: (R) -> T): Result<T> {
    return this.flatMap(fn.c { success(it) })
}

/**
 * fn.c(g) runs fn then g, so map({ it + 1 }) turns Success(2) into Success(3).
 */
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }
