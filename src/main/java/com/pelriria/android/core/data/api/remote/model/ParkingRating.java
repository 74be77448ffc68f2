/*
 * Gives parking its own rating type, adding nothing to AbsRating.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class ParkingRating
    extends AbsRating {
}
