package com.jalvetro.dexguard.runtime.report;

/**
 * Base of the threat reports: which check of its detector raised it (index) and how it scores.
 */
public class ThreatReport
{

    protected final int index;
    protected final int scoreType;

    public ThreatReport(int index, int scoreType) {
        this.index = index;
        this.scoreType = scoreType;
    }
}
