// Stand-in for com.obvobex.sdk.MIBTa of the Obvobex MIB car-key SDK (device SDK, not served): the
// trusted application (TA) that holds the car keys on the phone. Its installation goes through the
// vendor's secure layer (hidden-string classes, not built), so no TA is ever installed here and no
// key is ever held.
package com.obvobex.sdk;

import android.content.Context;

import java.util.ArrayList;

public class MIBTa {

    /** Progress of a TA installation, as the listener receives it; none is ever reported here. */
    public enum InstallationStatus {
    }

    /** Outcome of a key refresh, as the listener receives it; none is ever reported here. */
    public enum KeyRetryStatus {
    }

    private static MIBTa instance;

    private MIBTa() {
    }

    public static synchronized MIBTa getInstance() {
        if (instance == null) {
            instance = new MIBTa();
        }
        return instance;
    }

    public boolean isInstalled() {
        return false;
    }

    /** Installs the received keys into the TA; with no TA, none is installed. */
    public void updateKeys(MIBVehicleTable vehicleTable, ArrayList<MIBKey> keys) {
        MIBLog.info("MIBTa", "No trusted application: " + keys.size() + " key(s) not installed");
    }

    /** Deletes the TA and its keys; there is none here. */
    public void delete(Context context) {
        MIBManager.getInstance().deleteTa();
    }
}
