/*
 * An empty marker interface declaring no methods.
 */
package com.pelriria.android.core.data.source.remote.model;

public interface ReservationAdditionalData {
}
