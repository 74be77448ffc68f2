package com.pelriria.android.core.config

/**
 * Base class for configuration related exceptions.
 */
open class ConfigurationException : Throwable {

    /**
     * This extends Throwable rather than Exception, so catch (e: Exception) misses it.
     */
    constructor(message: String) : super(message)
    constructor(message: String, e: Throwable) : super(message, e)
}
