package com.pelriria.android.core.data.source.local.model;

/**
 * Spécialisation pour le Parking.
 */
public final class ParkingSingleton extends ServiceSingleton {

}
