// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

public interface ModelFactory<M> {
    M call();
}
