/*
 * An AbsRating with no added members, used as the type of Rent's rating field.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RentRating extends AbsRating {
}
