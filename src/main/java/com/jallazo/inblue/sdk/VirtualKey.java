package com.jallazo.inblue.sdk;

import java.util.Date;

/**
 * A virtual key held by the trusted application: the transceiver (CIDPU) it opens, its validity
 * period, its TSR date and whether it allows remote diagnostic.
 */
public class VirtualKey {

    private final String cidpu;
    private final Date tsr;
    private final Date startDate;
    private final Date endDate;
    private final boolean authorizedForRemoteDiagnostic;

    public VirtualKey(String cidpu, Date tsr, Date startDate, Date endDate, boolean authorizedForRemoteDiagnostic) {
        this.cidpu = cidpu;
        this.tsr = tsr;
        this.startDate = startDate;
        this.endDate = endDate;
        this.authorizedForRemoteDiagnostic = authorizedForRemoteDiagnostic;
    }

    public String getCidpu() {
        return cidpu;
    }

    public Date getTsr() {
        return tsr;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isAuthorizedForRemoteDiagnostic() {
        return authorizedForRemoteDiagnostic;
    }
}
