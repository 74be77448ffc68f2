/*
 * Adds camera callbacks: onCameraChange accepts a nullable position, and shouldRecluster returns a
 * flag to the caller.
 */
package com.pelriria.android.map.versiondeux.marker.clustering.algorithm;

import com.google.android.gms.maps.model.CameraPosition;

import org.jetbrains.annotations.Nullable;

public interface ScreenBasedAlgorithm extends Algorithm {
    boolean shouldRecluster();
    void onCameraChange(final @Nullable CameraPosition cameraPosition);
}
