// Stand-in for com.obvobex.sdk.MIBException of the Obvobex MIB car-key SDK (device SDK, not served):
// the SDK's failure, named by an MIBError.Name.
package com.obvobex.sdk;

public class MIBException extends Exception {

    private final MIBError.Name name;
    private final String detail;

    public MIBException(MIBError.Name name) {
        this(name, null);
    }

    public MIBException(MIBError.Name name, String detail) {
        super(detail == null ? name.name() : name.name() + ": " + detail);
        this.name = name;
        this.detail = detail;
    }

    public MIBError.Name getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
