package com.jallazo.inblue.sdk.virtualkeymanager;

/**
 * Whether the trusted application (TA) holding the virtual keys is installed.
 */
public enum TaInstallationStatus {
    NOT_INSTALLED("not installed"),
    INSTALLED("installed");

    private final String label;

    TaInstallationStatus(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
