/*
 * Parking rating type, adding nothing to what AbsRating defines.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class ParkingRating extends AbsRating {
}
