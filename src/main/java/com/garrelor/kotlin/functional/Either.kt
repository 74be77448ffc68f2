/*
 * Either holds a Left or a Right value. fold runs the callback that matches, and it also accepts
 * Result subclasses, sending an Error's failure left and a Success's data right.
 */
package com.garrelor.kotlin.functional

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>

    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)

    fun fold(ifLeft: (L) -> Unit, ifRight: (R) -> Unit): Any =
        when (this) {
            is Left -> ifLeft(a)
            is Right -> ifRight(b)
            is Result.Error -> (failure as? L)?.let { ifLeft(it) } ?: throw IllegalStateException()
            is Result.Success<*> -> ifRight(data as R)
        }
}
