package com.pelriria.android.map.versiondeux.marker.clustering.render;

import com.pelriria.android.map.versiondeux.marker.clustering.model.Cluster;
import com.pelriria.android.map.versiondeux.marker.interaction.OnClusterClickListener;
import com.pelriria.android.map.versiondeux.marker.interaction.OnClusterInfoWindowClickListener;
import com.pelriria.android.map.versiondeux.marker.interaction.OnClusterItemClickListener;
import com.pelriria.android.map.versiondeux.marker.interaction.OnClusterItemInfoWindowClickListener;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Renders clusters.
 */
public interface IClusterRenderer<T> {
    /**
     * Called each time a new set of cluster is ready to be rendered.
     *
     * @param clusters set of clusters
     */
    void setClusters(@Nullable final Set<? extends Cluster> clusters);

    /**
     * Called when the cluster should be completely removed from the Map.
     */
    void clear();

    /**
     * Called when the state has changed and the cluster should be re-rendered.
     */
    void refresh();



    /**
     * Sets a callback that's invoked when a Marker on a cluster item is tapped.
     */
    void setOnClusterItemClickListener(@Nullable final OnClusterItemClickListener listener);

    /**
     * Sets a callback that's invoked when a Cluster is tapped.
     */
    void setOnClusterClickListener(@Nullable final OnClusterClickListener listener);

    /**
     * Sets a callback that's invoked when Info Window on a cluster item is tapped.
     */
    void setOnClusterItemInfoWindowClickListener(
            @Nullable final OnClusterItemInfoWindowClickListener listener);

    /**
     * Sets a callback that's invoked when Info Window on a Cluster is tapped.
     */
    void setOnClusterInfoWindowClickListener(
            @Nullable final OnClusterInfoWindowClickListener listener
    );


    /**
     * Switches animation on or off. The interface fixes no default value and does not say whether
     * clusters already on the map re-render at once or only on the next setClusters or refresh
     * call.
     */
    void setAnimationEnabled(boolean animationEnabled);
}
