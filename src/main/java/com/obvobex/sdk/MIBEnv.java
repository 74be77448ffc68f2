package com.obvobex.sdk;

/**
 * Environments of the MIB platform the SDK can be initialised against.
 */
public class MIBEnv {

    public enum MIBEnvironment {
        prod,
    }
}
