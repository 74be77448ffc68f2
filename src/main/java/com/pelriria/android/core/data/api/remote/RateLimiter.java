/*
 * Remembers, for each key, the uptime at which a fetch was last allowed, and allows another only
 * once more than the timeout has passed; both public operations are synchronized on the limiter.
 */
package com.pelriria.android.core.data.api.remote;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility class that decides whether we should fetch some data or not.
 */
public class RateLimiter<Key> {
    private final long timeoutMillis;

    private long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    private Map<Key, Long> timestamps = new ArrayMap<>();

    public RateLimiter(final int pTimeout) {
        this(pTimeout, TimeUnit.MILLISECONDS);
    }
    
    public RateLimiter(final int pTimeout, @NonNull final TimeUnit pTimeUnit) {
        this.timeoutMillis = pTimeUnit.toMillis(pTimeout);
    }

    /**
     * Forgets the key, so the next tryAcquire for it returns true at once.
     */
    public synchronized void reset(@NonNull final Key pKey) {
        timestamps.remove(pKey);
    }

    public synchronized boolean tryAcquire(@NonNull final Key pKey) {
        final Long lastFetched = timestamps.get(pKey);
        final long now = uptimeMillis();
        if (lastFetched == null) {
            timestamps.put(pKey, now);
            return true;
        }
        // The gap must strictly exceed the timeout: with 10000 ms, a grant at 1000 is followed by
        // false at 11000 and true at 11001. Uptime pauses in deep sleep, so time spent asleep does
        // not count.
        if (now - lastFetched > timeoutMillis) {
            timestamps.put(pKey, now);
            return true;
        }
        return false;
    }
}
