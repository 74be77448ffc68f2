/*
 * Gives parking its own type, adding no members to ServiceSingleton.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class ParkingSingleton
    extends ServiceSingleton {
}
