/*
 * Wraps a failure from a dispatcher registering a push token, keeping the cause and naming the
 * dispatcher in the message.
 */
package com.garrelor.analytics.exceptions

import com.garrelor.analytics.AnalyticsDispatcher

class PushTokenNotSentException : RuntimeException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(dispatcher: AnalyticsDispatcher, t: Throwable)
            : this("${dispatcher.name} dispatcher couldn't register push token", t)
}
