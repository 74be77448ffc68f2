// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.core;

/** A compiled SQL statement with positional arguments, counted from 1. */
public interface DatabaseStatement {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindNull(int index);

    long executeInsert();

    void close();
}
