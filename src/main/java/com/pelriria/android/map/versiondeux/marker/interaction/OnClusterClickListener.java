package com.pelriria.android.map.versiondeux.marker.interaction;

import com.pelriria.android.map.versiondeux.marker.clustering.model.Cluster;

import org.jetbrains.annotations.Nullable;

/**
 * A callback for whenever a clusters is tapped.
 */
public interface OnClusterClickListener {
    /**
     * Called when a cluster is tapped.
     *
     * @return true if the listener has consumed the event (i.e., the default behavior should not
     * occur); false otherwise (i.e., the default behavior should occur).
     */
    boolean onClusterClick(@Nullable Cluster cluster);
}
