// Stand-in for com.obvobex.sdk.MIBManager, the entry point of the Obvobex MIB car-key SDK (device
// SDK: its secure layer sits behind the hidden-string classes KeyStoreCipher/SecureCoreEngine, not
// built). It holds no key and decodes nothing; it only carries the members the built callers call.
package com.obvobex.sdk;

public final class MIBManager {

    private static MIBManager instance;

    /** Whether a trusted application (TA, the on-device key store of the SDK) is installed. */
    private boolean taInstalled;

    private MIBManager() {
    }

    public static synchronized MIBManager getInstance() {
        if (instance == null) {
            instance = new MIBManager();
        }
        return instance;
    }

    /** Removes the installed TA and with it the keys it held; no device here, so no TA is ever installed. */
    public void deleteTa() {
        taInstalled = false;
    }
}
