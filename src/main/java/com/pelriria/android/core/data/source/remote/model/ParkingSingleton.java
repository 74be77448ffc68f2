/*
 * Parking variant of ServiceSingleton with no members of its own.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class ParkingSingleton extends ServiceSingleton {
}
