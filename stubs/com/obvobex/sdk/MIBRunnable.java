// Stand-in for com.obvobex.sdk.MIBRunnable of the Obvobex MIB car-key SDK (not served): a callback.
package com.obvobex.sdk;

public interface MIBRunnable {
    void run();
}
