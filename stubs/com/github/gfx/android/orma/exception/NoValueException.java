// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.exception;

/** Thrown when a query that must give one row gives none. */
public class NoValueException extends RuntimeException {
    public NoValueException(String message) {
        super(message);
    }
}
