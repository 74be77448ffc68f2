/*
 * Failure is a hierarchy of exception kinds carried by Result.Error. The constructor argument
 * becomes the exception message, so a ServerError's message is its description.
 */
package com.garrelor.kotlin.functional

sealed class Failure(cause: String? = null) : Exception(cause) {

    class NetworkConnection : Failure()
    class ServerError(val code: Int? = null, val description: String? = null, val errors: List<String>? = null) : Failure(description)
    class ParamsError : Failure()
    class JobError : Failure()
    open class DatabaseError(cause: String? = null) : Failure(cause)

    class GenericError(cause: String?) : Failure(cause)

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()
}
