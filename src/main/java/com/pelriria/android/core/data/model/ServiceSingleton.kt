package com.pelriria.android.core.data.model

/**
 * Base class for a service model without an ID
 */
abstract class ServiceSingleton : Model {

    /**
     * Shared by every subclass, so the id alone cannot tell one singleton service from another.
     */
    companion object {
        /**
         * Fixed id for singleton services
         */
        const val ID = "singleton"
    }
}
