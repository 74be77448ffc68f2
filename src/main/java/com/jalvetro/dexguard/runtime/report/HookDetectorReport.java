/*
 * Holds the details of a detected hook, namely the hooked and target library and function plus
 * original and patched code, on top of ThreatReport's index and score type. All six getters read
 * and rewrite the static counters hookState and hookIndex, shared by every instance, before
 * returning their field, so each call's checks depend on the calls made before it.
 */
package com.jalvetro.dexguard.runtime.report;

/**
 * Class for the hook detector.
 */
public class HookDetectorReport
extends ThreatReport
{

    private final String hookedLibrary;
    private final String hookedFunction;
    private final String targetLibrary;
    private final String targetFunction;
    private final String originalCode;
    private final String patchedCode;

    /**
     * Leaves all six detail fields null, so each getter on such a report returns null.
     */
    public HookDetectorReport(int index, int scoreType) {
        super(index, scoreType);
        this.hookedLibrary = null;
        this.hookedFunction = null;
        this.targetLibrary = null;
        this.targetFunction = null;
        this.originalCode = null;
        this.patchedCode = null;
    }

    public HookDetectorReport(int index, int scoreType, String hookedLibrary, String hookedFunction, String targetLibrary, String targetFunction, String originalCode, String patchedCode) {
        super(index, scoreType);
        this.hookedLibrary = hookedLibrary;
        this.hookedFunction = hookedFunction;
        this.targetLibrary = targetLibrary;
        this.targetFunction = targetFunction;
        this.originalCode = originalCode;
        this.patchedCode = patchedCode;
    }

    public String getHookedFunction() {
        // From hookState 0, next is 79, odd, so the field is returned; hookIndex becomes 79 and
        // hookState (79 + 85) % 128 = 36.
        int next = hookState + 79;
        int index = next % 128;
        hookIndex = index;
        if (next % 2 != 0) {
            String hookedFunction = this.hookedFunction;
            index += 86;
            int following = index - 1;
            hookState = following % 128;
            return hookedFunction;
        }
        throw null;
    }

    public String getHookedLibrary() {
        int next = hookIndex + 111;
        int state = next % 128;
        hookState = state;
        String hookedLibrary = this.hookedLibrary;
        // (s | 0x69) * 2 - (s ^ 0x69) equals s + 105; this getter has no parity check and returns
        // its field unconditionally.
        int following = ((state | 0x69) << 1) - (state ^ 0x69);
        hookIndex = following % 128;
        return hookedLibrary;
    }

    public String getOriginalCode() {
        int next = hookIndex + 29;
        int state = hookState = next % 128;
        String originalCode = this.originalCode;
        int following = state + 81;
        hookIndex = following % 128;
        if (following % 2 != 0) {
            return originalCode;
        }
        throw null;
    }

    public String getPatchedCode() {
        int state = hookState;
        // Both sums equal hookState plus a constant, so the second write replaces the first; an
        // even hookState plus 75 is odd, and the field is returned.
        int next = (state ^ 0x13) + ((state & 0x13) << 1);
        hookIndex = next % 128;
        String patchedCode = this.patchedCode;
        int following = (state & 0x4b) + (state | 0x4b);
        hookIndex = following % 128;
        if (following % 2 != 0) {
            return patchedCode;
        }
        throw null;
    }

    public String getTargetFunction() {
        // hookIndex + 69 is even when hookIndex is odd, which takes the first branch; hookIndex
        // itself is left unchanged.
        int next = hookIndex + 70 - 1;
        hookState = next % 128;
        String targetFunction;
        if (next % 2 == 0) {
            targetFunction = this.targetFunction;
        } else {
            targetFunction = this.targetFunction;
            int division = 7 / 0;
        }
        return targetFunction;
    }

    public String getTargetLibrary() {
        int index = hookIndex;
        int next = index + 73;
        hookState = next % 128;
        if (next % 2 == 0) {
            String targetLibrary = this.targetLibrary;
            index += 68;
            int following = index - 1;
            hookState = following % 128;
            return targetLibrary;
        }
        throw null;
    }

    // Counters used by the parity checks in the getters.
    private static int hookState;
    /**
     * Starts odd with hookState 0; each of the six getters keeps hookIndex odd and hookState even,
     * which is the parity every check needs.
     */
    private static int hookIndex = 1;
}
