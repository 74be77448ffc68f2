/*
 * Marker interface with no members, so implementers need provide nothing.
 */
package com.pelriria.android.core.data.api.remote.model

interface ReservationAdditionalData
