/*
 * Values that each operation attribute of the cascade annotations can take.
 */
package com.pelriria.android.core.api.annotation;

public enum Mode {
    NONE, SELF, CASCADE
}
