// Stand-in for com.obvobex.sdk.MIBRequestPostLogDna of the Obvobex MIB car-key SDK (not served):
// posts the SDK's log lines to the vendor's log service, with the given tags. No log service is
// reachable here (see MIBRequestBase): every launch ends in onErrorResponse.
package com.obvobex.sdk;

import android.content.Context;

import java.util.List;

public abstract class MIBRequestPostLogDna extends MIBRequestPost {

    protected final List<String> tags;

    protected MIBRequestPostLogDna(Context context, List<String> tags) {
        super(context, "/logs/ingest");
        this.tags = tags;
    }
}
