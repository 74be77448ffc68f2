// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a map style's JSON, read from a raw resource; the stand-in's map draws no styled tiles.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) throws Resources.NotFoundException {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new MapStyleOptions(out.toString("UTF-8"));
        } catch (IOException e) {
            throw new Resources.NotFoundException("failed to read resource " + resourceId + ": " + e);
        }
    }
}
