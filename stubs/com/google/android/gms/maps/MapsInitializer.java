// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): nothing to initialise; answers success.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** 0 is ConnectionResult.SUCCESS. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
