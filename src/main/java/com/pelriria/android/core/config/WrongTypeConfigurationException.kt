package com.pelriria.android.core.config

/**
 * Configuration exception for a value of an unexpected type.
 */
class WrongTypeConfigurationException(message: String, e: Throwable) : ConfigurationException(message, e)
