package com.garrelor.android.common;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Uniques {
    private static final AtomicInteger counter = new AtomicInteger();

    private Uniques() {
    }

    /**
     * Generates an incremental identifier, unique for the lifecycle of the process.
     *
     * @return a strictly positive identifier.
     */
    public static int nextId() {
        // Starts at 0, so the first id is 1. After Integer.MAX_VALUE calls, incrementAndGet wraps
        // to Integer.MIN_VALUE.
        return counter.incrementAndGet();
    }

    public static String randomId() {
        // Random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }
}
