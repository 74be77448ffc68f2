/*
 * Three states of an operation: success, error, or in progress.
 */
package com.pelriria.android.map.core;

public enum Status {
    SUCCESS,
    ERROR,
    PROGRESS
}
