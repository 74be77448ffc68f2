/*
 * Concrete AbsRating subtype with no members beyond an empty constructor.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class RentRating extends AbsRating {
    public RentRating() {}
}
