package com.pelriria.android.map.versiondeux.marker.interaction;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A callback for whenever a marker that represents a cluster item is tapped.
 */
public interface OnClusterItemClickListener {
    /**
     * Called when a marker for a cluster item is tapped.
     *
     * @return true if the listener has consumed the event (i.e., the default behavior should not
     * occur); false otherwise (i.e., the default behavior should occur).
     */
    boolean onClusterItemClick(@NotNull ClusterItem item, @Nullable Marker marker);
}
