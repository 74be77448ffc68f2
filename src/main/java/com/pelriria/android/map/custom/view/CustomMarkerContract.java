/*
 * Declares the marker view contract, covering size, center, anchor and translation, location,
 * info-window wiring, animation and show, hide and select actions, plus a listener for info-window
 * buttons that each receive a place id.
 */
package com.pelriria.android.map.custom.view;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomMarkerContract {
    interface View {
        int getMarkerHeight();

        int getMarkerWidth();

        @NotNull
        Pair<Float, Float> getMarkerCenter();

        float getAnchorX();

        void setAnchorX(float anchorX);

        float getAnchorY();

        void setAnchorY(float anchorY);

        float getRealTranslationX();

        float getRealTranslationY();

        void refresh();

        /**
         * Returns null when the marker has no location.
         */
        @Nullable
        LatLng getLocation();

        void setInfoWindow(@Nullable CustomInfoWindow customInfoWindow);

        void animateIn();

        void animateOut();

        void select();

        void deselect();

        void showInfoWindow();

        void hideInfoWindow();

        void showMarker();

        void hideMarker();
    }

    /**
     * Each callback receives a non-null place id naming the place the pressed button acts on.
     */
    interface InfoWindowListener {
        void onDetailsClick(@NotNull String placeId);

        void onNavigateClick(@NotNull String placeId);

        void onCallClick(@NotNull String placeId);

        void onShareClick(@NotNull String placeId);
    }
}
