/*
 * Orma static type adapter that stores a LatLng as latitude|longitude.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.LatLng;

@StaticTypeAdapter(serializedType = String.class, targetType = LatLng.class)
public class LatLngStaticAdapter {
  @NonNull
  public static LatLng deserialize(@NonNull final String pObject) {
    try {
      // The pipe is escaped because split takes a regex. For example, "48.85|2.35" gives latitude
      // 48.85 and longitude 2.35; a missing or non-numeric part falls back to new LatLng().
      final String[] coordinate = pObject.split("\\|");
      return new LatLng(
          Double.parseDouble(coordinate[0]),
          Double.parseDouble(coordinate[1])
      );
    } catch (Exception e) {
    }
    return new LatLng();
  }

  @NonNull
  public static String serialize(@NonNull final LatLng pObject) {
    return pObject.getLatitude() + "|" + pObject.getLongitude();
  }
}
