/*
 * Measures wall-clock time since start, using a start time of 0 to mean not started, so elapsed
 * time reads 0 before start and after reset.
 */
package com.pelriria.android.core.common;

public class Timer {
    private long startTime;

    public boolean isStarted() {
        return startTime != 0;
    }

    public void reset() {
        startTime = 0;
    }

    public long start() {
        return startTime = System.currentTimeMillis();
    }

    public long getElapsedMillis() {
        return startTime != 0
                ? (System.currentTimeMillis() - startTime)
                : 0;
    }
}
