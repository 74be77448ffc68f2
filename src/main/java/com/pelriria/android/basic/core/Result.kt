/*
 * Success-or-error wrapper whose error side always holds a Failure.
 */
package com.pelriria.android.basic.core

/**
 * Represents the result of an operation.
 */
sealed class Result<out R> {

    data class Success<out R>(val data: R) : Result<R>()
    data class Error(val exception: Failure) : Result<Nothing>()

    /**
     * Returns the chosen callback's value typed as Any, which is Unit here.
     */
    inline fun fold(fnS: (data: R) -> Unit, fnE: (e: Failure) -> Unit): Any =
        when (this) {
            is Success -> fnS(data)
            is Error -> fnE(exception)
        }

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }

    /**
     * Lets code with a Result receiver, such as map, wrap a value.
     */
    fun <T> success(data: T): Success<T> = Success(data)
}
