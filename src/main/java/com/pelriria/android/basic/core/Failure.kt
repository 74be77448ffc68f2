/*
 * Sealed set of failures carried by Result.Error, where only ServerError and GenericError give
 * Exception a message.
 */
package com.pelriria.android.basic.core

sealed class Failure(message: String? = null) : Exception(message) {
    class NetworkConnection : Failure()
    /**
     * The server message becomes the exception message, while code stays separate.
     */
    class ServerError(val code: Int? = null,
                      val messageServer: String? = null) : Failure(messageServer)

    class GenericError(message: String?) : Failure(message)
    class DatabaseError : Failure()
    class ParamsError : Failure()
    class JobError : Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()

}
