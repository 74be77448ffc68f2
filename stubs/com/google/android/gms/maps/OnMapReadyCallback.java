// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): told the map once its view is laid out.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
