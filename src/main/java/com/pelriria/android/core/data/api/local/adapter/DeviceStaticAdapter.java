/*
 * Orma static type adapter that stores a Device as operatingSystem,token.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Device;

@StaticTypeAdapter(serializedType = String.class, targetType = Device.class)
public class DeviceStaticAdapter {
  @NonNull
  public static Device deserialize(@NonNull final String pObject) {
    try {
      // Only the first two comma parts are read; a value with no comma throws on data[1], and an
      // empty Device is returned.
      String[] data = pObject.split(",");
      final Device device = new Device();
      device.setOperatingSystem(data[0]);
      device.setToken(data[1]);
      return device;
    } catch (Exception e) {
    }
    return new Device();
  }

  @NonNull
  public static String serialize(@NonNull final Device pObject) {
    return pObject.getOperatingSystem() + "," + pObject.getToken();
  }
}
