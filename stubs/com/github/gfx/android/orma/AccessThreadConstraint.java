// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

/** What a connection does when the main thread reads or writes; NONE lets it through. */
public enum AccessThreadConstraint {
    NONE
}
