// Stand-in for com.obvobex.sdk.MIBRunnableWithParam of the Obvobex MIB car-key SDK (not served): a
// callback that receives the failure.
package com.obvobex.sdk;

public interface MIBRunnableWithParam {
    void run(MIBException exception);
}
