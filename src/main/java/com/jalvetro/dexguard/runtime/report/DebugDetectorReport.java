/*
 * Holds the tracer string from a debug detection on top of ThreatReport's index and score type;
 * its getter steps static counters shared by all instances before returning the field.
 */
package com.jalvetro.dexguard.runtime.report;

/**
 * Class for the debug detector.
 */
public class DebugDetectorReport
extends ThreatReport
{

    private final String currentTracer;

    public DebugDetectorReport(int index, int scoreType, String currentTracer) {
        super(index, scoreType);
        this.currentTracer = currentTracer;
    }

    public String getCurrentTracer() {
        int state = tracerState;
        // (s | 0x37) * 2 - (s ^ 0x37) equals s + 55; from tracerState 0 the index is 55, and 55 +
        // 51 = 106 is even, so the tracer is returned.
        int next = ((state | 0x37) << 1) - (state ^ 0x37);
        int index = next % 128;
        tracerIndex = index;
        String currentTracer = this.currentTracer;
        int following = (index ^ 0x33) + ((index & 0x33) << 1);
        tracerState = following % 128;
        if (following % 2 == 0) {
            return currentTracer;
        }
        throw null;
    }

    // Counters used by the parity checks in the getter.
    private static int tracerState;
    private static int tracerIndex = 1;
}
