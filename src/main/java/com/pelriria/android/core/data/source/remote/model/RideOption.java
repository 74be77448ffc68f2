/*
 * Ride-specific subtype of Option, held by Ride under "options".
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RideOption extends Option {

}
