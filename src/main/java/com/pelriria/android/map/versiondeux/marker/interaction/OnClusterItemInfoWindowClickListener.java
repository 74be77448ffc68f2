package com.pelriria.android.map.versiondeux.marker.interaction;

import com.google.maps.android.clustering.ClusterItem;

import org.jetbrains.annotations.NotNull;

/**
 * A callback for whenever a marker that represents a cluster item info windows is clicked.
 */
public interface OnClusterItemInfoWindowClickListener {
    /**
     * Called when a marker for a cluster item info windows is clicked.
     *
     * @param item represents the cluster item on which the info window is clicked.
     */
    void onClusterItemInfoWindowClick(@NotNull ClusterItem item);
}
