/*
 * Holds the process name and data directory from a virtual environment detection on top of
 * ThreatReport's index and score type; both getters step static counters envState and envIndex
 * shared by every instance.
 */
package com.jalvetro.dexguard.runtime.report;

/**
 * Class for the virtual environment detector.
 */
public class VirtualEnvironmentDetectorReport
extends ThreatReport
{

    private final String processName;

    private final String dataDir;

    public VirtualEnvironmentDetectorReport(int index, int scoreType, String processName, String dataDir) {
        super(index, scoreType);
        this.processName = processName;
        this.dataDir = dataDir;
    }

    public String getDataDir() {
        int state = envState;
        // Equals envState + 61; from envState 0, envIndex becomes 61 and envState 64, even, so the
        // directory is returned.
        int next = ((state | 0x3d) << 1) - (state ^ 0x3d);
        int index = envIndex = next % 128;
        String dataDir = this.dataDir;
        int following = index + 3;
        envState = following % 128;
        if (following % 2 == 0) {
            return dataDir;
        }
        throw null;
    }

    public String getProcessName() {
        int next = envIndex + 47;
        int state = next % 128;
        envState = state;
        if (next % 2 == 0) {
            String processName = this.processName;
            int following = (state ^ 0x77) + ((state & 0x77) << 1);
            envIndex = following % 128;
            return processName;
        }
        throw null;
    }

    // Counters used by the parity checks in the getters.
    private static int envState;
    /**
     * Starts odd with envState 0; both getters keep envIndex odd and envState even, which is the
     * parity each check needs.
     */
    private static int envIndex = 1;
}
