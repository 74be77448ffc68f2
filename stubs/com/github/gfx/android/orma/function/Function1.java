// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.function;

public interface Function1<A, R> {
    R apply(A arg);
}
