/*
 * Two polygon roles, Subject and Clip, as plain constants.
 */
package com.pelriria.android.map.util;

public enum PolyType {
    Subject,
    Clip;
}
