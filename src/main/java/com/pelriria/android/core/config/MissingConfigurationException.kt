package com.pelriria.android.core.config

/**
 * This exception is thrown when you request a value inside [BuildConfigDelegate.get] that is not
 * available.
 */
class MissingConfigurationException(message: String) : ConfigurationException(message)
