/*
 * Ride-specific subtype of AbsDetail with no members of its own.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RideDetail extends AbsDetail {

}
