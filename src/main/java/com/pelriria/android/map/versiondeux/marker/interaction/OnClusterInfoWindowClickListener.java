package com.pelriria.android.map.versiondeux.marker.interaction;

import com.pelriria.android.map.versiondeux.marker.clustering.model.Cluster;

import org.jetbrains.annotations.Nullable;

/**
 * A callback for whenever a cluster info windows is clicked.
 */
public interface OnClusterInfoWindowClickListener {
    /**
     * Called when a cluster info windows is clicked.
     *
     * @param cluster cluster on which the info window has been clicked
     */
    void onClusterInfoWindowClick(@Nullable Cluster cluster);
}
