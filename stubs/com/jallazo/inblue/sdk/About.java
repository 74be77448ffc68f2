// Stand-in for com.jallazo.inblue.sdk.About of the InBlue car-key SDK (device SDK, not served): the
// description of the SDK installation sent with diagnostics, with the keys the phone holds.
package com.jallazo.inblue.sdk;

import java.util.ArrayList;
import java.util.List;

public class About {

    /** A virtual key the trusted application holds, by its CIDPU. */
    public static class VKey {

        private final String cidpu;

        public VKey(String cidpu) {
            this.cidpu = cidpu;
        }

        public String getCidpu() {
            return cidpu;
        }
    }

    private final List<VKey> keyList = new ArrayList<>();

    /** The keys held; no trusted application is installed here, so none. */
    public List<VKey> getKeyList() {
        return keyList;
    }
}
