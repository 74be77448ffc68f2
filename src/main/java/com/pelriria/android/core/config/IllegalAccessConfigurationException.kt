package com.pelriria.android.core.config

/**
 * This exception is created when calling BuildConfigDelegate.set() from an unwanted caller class.
 *
 * IllegalAccessConfigurationExceptions will never be thrown but only logged with high warning level.
 */
open class IllegalAccessConfigurationException : Throwable {

    /**
     * This extends Throwable directly, not ConfigurationException, so catching
     * ConfigurationException never covers it.
     */
    constructor(message: String) : super(message)
    constructor(message: String, e: Throwable) : super(message, e)
}
