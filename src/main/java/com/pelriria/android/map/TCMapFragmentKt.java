/*
 * Null-safe helpers read a map fragment's current projection and, from it, the lat/lng bounds of
 * the visible region; getVisibleBounds goes through getProjection, and a null at any step yields
 * null instead of throwing.
 */
package com.pelriria.android.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.jetbrains.annotations.Nullable;

public final class TCMapFragmentKt {

    @Nullable
    public static final LatLngBounds getVisibleBounds(@Nullable TCMapFragment fragment) {
        Projection projection = getProjection(fragment);
        if (projection == null) {
            return null;
        }
        VisibleRegion visibleRegion = projection.getVisibleRegion();
        if (visibleRegion == null) {
            return null;
        }
        return visibleRegion.latLngBounds;
    }

    @Nullable
    public static final Projection getProjection(@Nullable TCMapFragment fragment) {
        GoogleMap map;
        // The assignment inside the condition reads the map once, so a null fragment and a
        // fragment without a map both return null.
        if (fragment == null || (map = fragment.getMap()) == null) {
            return null;
        }
        return map.getProjection();
    }
}
