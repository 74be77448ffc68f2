/*
 * Parking option type, adding nothing to the fields and accessors of Option.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class ParkingOption extends Option {
}
