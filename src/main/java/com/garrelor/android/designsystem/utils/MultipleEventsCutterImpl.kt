/*
 * Debounces events: cut runs the lambda only when at least 300 ms have passed since the previous
 * call. The first call always runs because lastEventTime starts at 0.
 */
package com.garrelor.android.designsystem.utils

internal class MultipleEventsCutterImpl : MultipleEventsCutter {
    private var lastEventTime: Long = 0

    override fun cut(event: () -> Unit) {
        val isNewMultipleEvent = now() - lastEventTime < 300      // no more than one event in .3 s

        if (!isNewMultipleEvent) {
            lastEventTime = now()
            event.invoke()
        }

        // Updated even when the event was dropped, so calls kept under 300 ms apart keep being
        // dropped.
        lastEventTime = now()
    }

    private fun now(): Long {
        return System.currentTimeMillis()
    }
}
