/*
 * A contract for clustering ClusterItem objects. Items are added, removed or cleared, and
 * getClusters groups them into Cluster objects for a zoom level. setZoom takes an int zoom, while
 * getClusters takes a double.
 */
package com.pelriria.android.map.versiondeux.marker.clustering.algorithm;

import com.google.maps.android.clustering.ClusterItem;
import com.pelriria.android.map.versiondeux.marker.clustering.model.Cluster;

import java.util.Collection;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Algorithm {
    int getItemCount();
    void removeItem(@NotNull final ClusterItem item);
    void addItem(@NotNull final ClusterItem item);
    void addItems(@Nullable final Collection<? extends ClusterItem> items);
    void clearItems();
    void setZoom(final int zoom);

    /**
     * Both getters are annotated nullable, so callers must handle null results.
     */
    @Nullable
    Collection<ClusterItem> getItems();
    @Nullable
    Set<Cluster> getClusters(final double zoom);
}
