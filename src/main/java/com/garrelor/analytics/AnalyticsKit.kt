package com.garrelor.analytics

/**
 * An integration with one analytics service (Firebase, Adjust, Braze...); each kit is a single
 * instance, and events and settings tell kits apart by it.
 */
interface AnalyticsKit {
    /**
     * The name of the service.
     */
    val name: String
}
