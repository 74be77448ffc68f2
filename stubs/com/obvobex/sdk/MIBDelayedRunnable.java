// Stand-in for com.obvobex.sdk.MIBDelayedRunnable of the Obvobex MIB car-key SDK (not served): runs
// a task on the main thread after a delay, from its construction.
package com.obvobex.sdk;

import android.os.Handler;
import android.os.Looper;

public class MIBDelayedRunnable {

    public MIBDelayedRunnable(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
