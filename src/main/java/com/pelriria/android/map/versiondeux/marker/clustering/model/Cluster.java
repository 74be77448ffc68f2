package com.pelriria.android.map.versiondeux.marker.clustering.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

/**
 * A collection of markers that are close together.
 */
public interface Cluster {
    /**
     * The location of this cluster.
     *
     * @return the location of this cluster
     */
    @Nullable
    LatLng getPosition();

    /**
     * Gets the cluster items of the rendered cluster.
     *
     * @return the cluster items of the rendered cluster
     */
    @Nullable
    Collection<ClusterItem> getItems();

    /**
     * Gets the number of items in this cluster.
     *
     * @return the number of items in this cluster
     */
    int getSize();
}
