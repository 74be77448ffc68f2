/*
 * Holds the property and telephony check lists from an emulator detection on top of ThreatReport's
 * index and score type; both getters step static counters shared by every instance before
 * returning their list.
 */
package com.jalvetro.dexguard.runtime.report;

import java.util.List;

/**
 * Class for the emulator detector.
 */
public class EmulatorDetectorReport
extends ThreatReport
{
    private final List<String> properties;
    private final List<String> telephonyChecks;

    public EmulatorDetectorReport(int index, int scoreType, List<String> properties, List<String> telephonyChecks) {
        super(index, scoreType);
        this.properties = properties;
        this.telephonyChecks = telephonyChecks;
    }

    public List<String> getProperties() {
        int next = checksIndex + 33;
        int state = checksState = next % 128;
        List<String> properties = this.properties;
        // Adding 95 to state restores checksIndex mod 128: from 1, state is 34 and following is
        // 129, odd, so the list is returned and checksIndex stays 1.
        int following = state + 96 - 1;
        checksIndex = following % 128;
        if (following % 2 != 0) {
            return properties;
        }
        throw null;
    }

    public List<String> getTelephonyChecks() {
        int index = checksIndex;
        int next = (index & 0x19) + (index | 0x19);
        checksState = next % 128;
        List<String> telephonyChecks = this.telephonyChecks;
        // (a & b) + (a | b) equals a + b, so from checksIndex 1 this gives 126, even, and
        // overwrites the checksState set by the first sum.
        int following = (index & 0x7d) + (index | 0x7d);
        checksState = following % 128;
        if (following % 2 == 0) {
            return telephonyChecks;
        }
        throw null;
    }

    // Counters used by the parity checks in the getters.
    private static int checksState;
    private static int checksIndex = 1;
}
