/*
 * Holds the file name found by a file check on top of ThreatReport's index and score type; its
 * getter writes a static counter before returning the name.
 */
package com.jalvetro.dexguard.runtime.report;

/**
 * Class for the file checker.
 */
public class FileCheckerReport
extends ThreatReport
{

    private final String fileName;

    public FileCheckerReport(int index, int scoreType, String fileName) {
        super(index, scoreType);
        this.fileName = fileName;
    }

    public String getFileName() {
        int index = fileIndex;
        // Both sums equal fileIndex plus a constant; fileIndex is only read here, so from 1 they
        // give 62 and 20, both even, and the name is returned.
        int next = ((index | 0x3d) << 1) - (index ^ 0x3d);
        fileState = next % 128;
        if (next % 2 == 0) {
            String fileName = this.fileName;
            int following = (index ^ 0x13) + ((index & 0x13) << 1);
            fileState = following % 128;
            if (following % 2 == 0) {
                return fileName;
            }
            throw null;
        }
        throw null;
    }

    // Counters used by the parity checks in the getter.
    private static int fileState;
    private static int fileIndex = 1;
}
