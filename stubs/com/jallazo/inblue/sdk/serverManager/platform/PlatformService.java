// Stand-in for com.jallazo.inblue.sdk.serverManager.platform.PlatformService of the InBlue car-key
// SDK (not served): the vendor's platform that collects key diagnostics. It is not configured here
// (no vendor platform), so it reports itself disabled and sends nothing.
package com.jallazo.inblue.sdk.serverManager.platform;

import com.jallazo.inblue.sdk.serverManager.platform.model.PlatformDiagData;

import io.reactivex.Observable;

public class PlatformService {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    /** Sends the diagnostics; with no platform configured the send fails. */
    public Observable<Boolean> sendDiagData(PlatformDiagData diagData) {
        return Observable.error(new IllegalStateException("InBlue platform not configured"));
    }
}
