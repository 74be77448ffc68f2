/*
 * Orma static type adapter that stores a Device as "operatingSystem,token" in a String column and
 * splits it back.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Device;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Device.class
)
public class DeviceStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Device value) {
        return value.getOperatingSystem()
                + "," + value.getToken();
    }

    @NonNull
    public static Device deserialize(@NonNull final String serialized) {
        try {
            // String.split drops trailing empty strings, so "android," yields one element. Reading
            // raw[1] then throws, and the caller gets an empty Device.
            final String[] raw = serialized.split(",");
            int i = 0;
            final Device device = new Device();
            device.setOperatingSystem(raw[i++]);
            device.setToken(raw[i++]);
            // Fields are set only when both parts are present; otherwise the catch below returns a
            // fresh Device.
            return device;
        } catch (final Exception e) {
            return new Device();
        }
    }
}
