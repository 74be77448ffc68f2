package com.pelriria.android.basic;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Common library for unique identifiers.
 */
public final class Uniques {
    private final static AtomicInteger idCounter = new AtomicInteger();

    private Uniques() {}

    /**
     * Generates a unique id.
     *
     * @return an integer value corresponding to a unique id.
     */
    public static int nextId() {
        // Safe across threads. The first id is 1, and after Integer.MAX_VALUE the counter wraps to
        // negative values.
        return idCounter.incrementAndGet();
    }

    /**
     * Generates an UUID.
     *
     * @return a UUID.
     */
    public static String newUuid() {
        return UUID.randomUUID().toString();
    }
}
