/*
 * Result is an Either with Failure on the left side: Success carries data, and Error carries a
 * Failure.
 */
package com.garrelor.kotlin.functional

sealed class Result<out R : Any?> : Either<Failure, R>() {
    data class Success<out R>(val data: R) : Result<R>()
    data class Error(val failure: Failure) : Result<Nothing>()

    /**
     * False for an Error, and also for a Success whose data is null.
     */
    val hasData: Boolean get() = this is Success && data != null

    fun <R> success(data: R) = Success(data)

    override fun toString(): String {
        return when (this) {
            is Success<R> -> "Success[data=$data]"
            is Error -> "Error[failure=$failure]"
        }
    }

    /**
     * Calls exactly one of the two callbacks, picked by the subclass.
     */
    fun handle(ifSuccess: (R) -> Unit, ifError: (Failure) -> Unit): Any =
        when(this) {
            is Success<R> -> ifSuccess(this.data)
            is Error -> ifError(this.failure)
        }
}
