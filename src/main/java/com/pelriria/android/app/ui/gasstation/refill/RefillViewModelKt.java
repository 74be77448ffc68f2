/*
 * Converts a Google Maps LatLng into the app's core LatLng by copying its latitude and longitude
 * fields, with the public function delegating to a private helper.
 */
package com.pelriria.android.app.ui.gasstation.refill;

import com.pelriria.android.core.data.model.LatLng;

public final class RefillViewModelKt {
   public static final LatLng toCoreLatLng(com.google.android.gms.maps.model.LatLng latLng) {
      return convertLatLng(latLng);
   }

   private static final LatLng convertLatLng(com.google.android.gms.maps.model.LatLng latLng) {
      return new LatLng(latLng.latitude, latLng.longitude);
   }
}
